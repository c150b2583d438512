// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

/** A part of a screen that the screen's blocks address by name. */
public interface Component {
}
