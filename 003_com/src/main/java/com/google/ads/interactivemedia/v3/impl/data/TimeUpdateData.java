/*
 * Built only through create, which turns a VideoProgressUpdate's milliseconds into float seconds.
 * Equality, hashing and the text form then use those two floats.
 */
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

/** The content position sent to the ad loader: current time and duration in seconds. */
public final class TimeUpdateData {
    public final float currentTime;
    public final float duration;

    private TimeUpdateData(float currentTime, float duration) {
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public static TimeUpdateData create(VideoProgressUpdate update) {
        // For example, 90500 ms of 120000 ms gives a currentTime of 90.5 and a duration of 120.0.
        return new TimeUpdateData(update.getCurrentTime(), update.getDuration());
    }

    @Override
    public boolean equals(Object o) {
        // Uses float ==, so two updates match only when both converted values are exactly equal.
        return o instanceof TimeUpdateData && ((TimeUpdateData) o).currentTime == currentTime
                && ((TimeUpdateData) o).duration == duration;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(currentTime) * 31 + Float.hashCode(duration);
    }

    @Override
    public String toString() {
        return "TimeUpdateData{currentTime=" + currentTime + ", duration=" + duration + "}";
    }
}
