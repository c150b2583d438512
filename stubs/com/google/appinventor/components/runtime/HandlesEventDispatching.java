// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

/** Decides whether an event raised by a component is one of its own handlers, and runs it. */
public interface HandlesEventDispatching {
    /**
     * App Inventor's interface also declares canDispatchEvent and dispatchGenericEvent.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
