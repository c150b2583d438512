// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps which delegate handles which component name's events, and offers each event raised to
 * every delegate registered for that event name, with the component name it registered.
 */
public class EventDispatcher {
    private record Registration(HandlesEventDispatching delegate, String componentName, String eventName) {}

    private static final Set<Registration> registrations = new LinkedHashSet<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        registrations.add(new Registration(delegate, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate,
            String componentName, String eventName) {
        registrations.remove(new Registration(delegate, componentName, eventName));
    }

    /** True when some delegate handled the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        // A copy, since a delegate may unregister while the event is offered.
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.eventName.equals(eventName)
                    && registration.delegate.dispatchEvent(component, registration.componentName, eventName, args)) {
                handled = true;
            }
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
