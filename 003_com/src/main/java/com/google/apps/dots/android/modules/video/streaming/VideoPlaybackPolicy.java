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

    /**
     * The policy as the int that older callers compare: 1 when muted, plus 2 when truncated (3 is
     * the muted, truncated scrolling preview). No policy is 0.
     */
    public static int flags(VideoPlaybackPolicy policy) {
        if (policy == null) {
            return 0;
        }
        return (policy.shouldPlayMuted() ? 1 : 0) | (policy.shouldTruncateVideo() ? 2 : 0);
    }

}
