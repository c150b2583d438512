// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/** A row or a column of components. AlignHorizontal: 1 left, 2 right, 3 center. */
public abstract class HVArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$layout().getContext()));
        view.setOrientation(orientation);
    }

    public void AlignHorizontal(int alignment) {
        view.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL
                : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    @Override
    public LinearLayout $layout() {
        return view;
    }
}
