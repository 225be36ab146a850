package com.google.apps.dots.android.modules.video.streaming;

/**
 * Rules for playback; subclasses decide truncation and muting.
 */
public abstract class VideoPlaybackPolicy {

    /**
     * Whether the video that is playing should be truncated
     */
    public abstract boolean shouldTruncateVideo();

    /**
     * Whether the video that is playing should be muted
     */
    public abstract boolean shouldPlayMuted();

}
