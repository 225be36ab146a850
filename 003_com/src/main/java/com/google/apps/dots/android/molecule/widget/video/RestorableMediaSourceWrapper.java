package com.google.apps.dots.android.molecule.widget.video;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Container class that holds onto a {@link MediaSource} and maintains the current playback
 * position, so that the position can be restored when playback restarts.
 */
public class RestorableMediaSourceWrapper {
    private final MediaSource mediaSource;
    /**
     * -1 means no position has been saved yet.
     */
    private long currentPlaybackPos = -1L;

    public RestorableMediaSourceWrapper(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public long getCurrentPlaybackPosition() {
        return currentPlaybackPos;
    }

    public void setCurrentPlaybackPosition(long currentPlaybackPos) {
        this.currentPlaybackPos = currentPlaybackPos;
    }
}
