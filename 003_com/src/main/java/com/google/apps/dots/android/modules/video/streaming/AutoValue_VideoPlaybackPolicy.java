/*
 * Holds two playback flags, play muted and truncate video, as an immutable value. Equality is by
 * those flags against any VideoPlaybackPolicy, with a hash and string built from the same two
 * flags.
 */
package com.google.apps.dots.android.modules.video.streaming;

public final class AutoValue_VideoPlaybackPolicy extends VideoPlaybackPolicy {
    public final boolean shouldPlayMuted;
    public final boolean shouldTruncateVideo;

    public AutoValue_VideoPlaybackPolicy(boolean shouldPlayMuted, boolean shouldTruncateVideo) {
        this.shouldPlayMuted = shouldPlayMuted;
        this.shouldTruncateVideo = shouldTruncateVideo;
    }

    public final boolean shouldPlayMuted() {
        return this.shouldPlayMuted;
    }

    public final boolean shouldTruncateVideo() {
        return this.shouldTruncateVideo;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Reads the other object's flags through its accessors, so any VideoPlaybackPolicy
        // subclass with the same two flags counts as equal.
        if (obj instanceof VideoPlaybackPolicy) {
            VideoPlaybackPolicy other = (VideoPlaybackPolicy) obj;
            if (this.shouldPlayMuted == other.shouldPlayMuted() && this.shouldTruncateVideo == other.shouldTruncateVideo()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        boolean playMuted;
        int mutedHash;
        boolean playMutedValue = this.shouldPlayMuted;
        int truncateHash = 1231;
        if (playMutedValue) {
            playMuted = true;
        } else {
            playMuted = false;
        }
        // Each flag hashes as 1231 when true and 1237 when false, the same values Boolean.hashCode
        // gives.
        if (playMuted) {
            mutedHash = 1231;
        } else {
            mutedHash = 1237;
        }
        // Mixes in the muted flag first, so the result is ((mutedHash ^ 1000003) * 1000003) ^
        // truncateHash, and the two flags are not interchangeable.
        int result = (mutedHash ^ 1000003) * 1000003;
        // truncateHash starts at 1231 and drops to 1237 only when shouldTruncateVideo is false.
        if (true != this.shouldTruncateVideo) {
            truncateHash = 1237;
        }
        return result ^ truncateHash;
    }

    public final String toString() {
        boolean playMuted = this.shouldPlayMuted;
        boolean truncateVideo = this.shouldTruncateVideo;
        StringBuilder sb = new StringBuilder();
        // Gives text such as "VideoPlaybackPolicy{shouldPlayMuted=true,
        // shouldTruncateVideo=false}".
        sb.append("VideoPlaybackPolicy{shouldPlayMuted=");
        sb.append(playMuted);
        sb.append(", shouldTruncateVideo=");
        sb.append(truncateVideo);
        sb.append("}");
        return sb.toString();
    }
}
