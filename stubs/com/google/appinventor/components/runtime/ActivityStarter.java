// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Starts another activity with an Intent of its Action and DataUri. */
public class ActivityStarter implements Component {
    private final Context context;
    private String action;
    private String dataUri;

    public ActivityStarter(ComponentContainer container) {
        context = container.$layout().getContext();
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    /** Fails, as startActivity does, when no activity can take the Intent. */
    public void StartActivity() {
        Intent intent = new Intent(action);
        if (dataUri != null) {
            intent.setData(Uri.parse(dataUri));
        }
        // Failure reaches the caller here; App Inventor's ActivityStarter raises the form's
        // ErrorOccurred event instead.
        context.startActivity(intent);
    }
}
