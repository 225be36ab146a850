/*
 * Stores a reported video duration on the player view: a zero result marks the duration unset,
 * while any other value is saved before the view's queued events are sent.
 */
package com.google.apps.dots.android.modules.video.youtube;

public final class YouTubeEmbedVideoDurationListener {
    public final YouTubeEmbedVideoView playerView;

    public YouTubeEmbedVideoDurationListener(YouTubeEmbedVideoView youTubeEmbedVideoView) {
        this.playerView = youTubeEmbedVideoView;
    }

    public final void onResult(Object result) {
        // A null result throws NullPointerException at the next line.
        Long duration = (Long) result;
        if (duration.longValue() == 0) {
            this.playerView.isVideoDurationSet = false;
            return;
        }
        YouTubeEmbedVideoView youTubeEmbedVideoView = this.playerView;
        youTubeEmbedVideoView.videoDuration = duration;
        youTubeEmbedVideoView.isVideoDurationSet = true;
        // Runs after the duration and flag are set, so the queued events see them.
        youTubeEmbedVideoView.sendQueuedEvents();
    }
}
