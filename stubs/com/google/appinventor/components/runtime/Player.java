// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/** Plays a sound from the app's assets; it has no view. */
public class Player implements Component {
    private final Context context;
    private String path;
    private MediaPlayer mediaPlayer;

    public Player(ComponentContainer container) {
        context = container.$layout().getContext();
    }

    public void Source(String asset) throws IOException {
        path = Form.assetFile(context, asset);
    }

    public void Start() throws IOException {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        }
        mediaPlayer.start();
    }

    /** Stops playing and makes ready to start again from the beginning; harmless before any Start. */
    public void Stop() throws IOException {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.prepare();
        }
    }
}
