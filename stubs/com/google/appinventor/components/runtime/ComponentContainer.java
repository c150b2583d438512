// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** A component that holds others: its layout takes their views, and its context is the form. */
public interface ComponentContainer {
    /**
     * Not in App Inventor's interface, which offers $context, $form and $add instead.
     */
    LinearLayout $layout();
}
