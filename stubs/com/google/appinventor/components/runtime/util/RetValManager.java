// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        // Only logs here; App Inventor's RetValManager queues the error for the Companion.
        Log.e("RetValManager", String.valueOf(error));
    }
}
