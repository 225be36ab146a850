/*
 * On each down event while playback controls are enabled, shows the controls container if it is
 * translated down, or hides it otherwise; returning false reports the event as unconsumed.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class EmbedVideoView$3 extends GestureDetector.SimpleOnGestureListener {

    final EmbedVideoView embedVideoView;

    public EmbedVideoView$3(EmbedVideoView embedVideoView2) {
        embedVideoView = embedVideoView2;
    }

    public final boolean onDown(MotionEvent motionEvent) {
        if (embedVideoView.showPlaybackControls) {
            if (embedVideoView.controlsContainer.getTranslationY() > 0.0f) {
                embedVideoView.showControls(true);
            } else {
                embedVideoView.hideControls(true);
            }
        }
        return false;
    }

}
