/*
 * An immutable pair of millisecond values with views in seconds, value equality and a readable
 * form. VIDEO_TIME_NOT_READY is one shared instance for the not-ready case.
 */
package com.google.ads.interactivemedia.v3.api.player;

/** A position and duration of a playing video, in milliseconds; -1 for both while not ready. */
public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }

    /** The position in seconds. */
    public float getCurrentTime() {
        // Float division keeps the fraction: 1500 ms gives 1.5, and the not-ready value of -1
        // gives -0.001.
        return currentTimeMs / 1000.0f;
    }

    /** The duration in seconds. */
    public float getDuration() {
        return durationMs / 1000.0f;
    }

    @Override
    public boolean equals(Object o) {
        // Null is rejected here as well, since instanceof is false for null.
        if (!(o instanceof VideoProgressUpdate)) {
            return false;
        }
        VideoProgressUpdate other = (VideoProgressUpdate) o;
        return currentTimeMs == other.currentTimeMs && durationMs == other.durationMs;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, so swapped values such as 1000/2000 and 2000/1000 usually hash
        // differently. It uses the same two fields as equals, so equal updates hash alike.
        return Long.hashCode(currentTimeMs) * 31 + Long.hashCode(durationMs);
    }

    @Override
    public String toString() {
        return "VideoProgressUpdate [currentTime=" + getCurrentTime() + ", duration=" + getDuration() + "]";
    }
}
