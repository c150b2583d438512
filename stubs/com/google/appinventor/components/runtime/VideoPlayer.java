// Stand-in for the component runtime (no registry serves it): written from Screen3's calls.
package com.google.appinventor.components.runtime;

import android.widget.VideoView;

import java.io.IOException;

/** Shows a video from the app's assets. */
public class VideoPlayer extends AndroidViewComponent<VideoView> {
    public VideoPlayer(ComponentContainer container) {
        super(container, new VideoView(container.$layout().getContext()));
    }

    public void Source(String asset) throws IOException {
        view.setVideoPath(Form.assetFile(view.getContext(), asset));
    }

    public void Start() {
        view.start();
    }

    public void Pause() {
        view.pause();
    }
}
