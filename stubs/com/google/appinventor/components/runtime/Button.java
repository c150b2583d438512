// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

/** A button; a tap raises its Click event. */
public class Button extends AndroidViewComponent<android.widget.Button> {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$layout().getContext()));
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontBold(boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
