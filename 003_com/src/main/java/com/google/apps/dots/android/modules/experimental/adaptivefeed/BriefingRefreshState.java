package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import com.google.auto.value.AutoValue;

/**
 * An immutable snapshot of the briefing's refresh state: whether a freshen is still pending and
 * when the content was last updated. Used to decide whether the briefing header shows a loading
 * state.
 */
@AutoValue
@AutoValue.CopyAnnotations
public abstract class BriefingRefreshState {
    /**
     * When true, the header shows "Checking for updates..." and a loading flag.
     */
    public abstract boolean hasPendingFreshen();
    /**
     * Stored on the header card; a change to it makes the header view count as changed.
     */
    public abstract long timeUpdated();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setHasPendingFreshen(boolean hasPendingFreshen);
        public abstract Builder setTimeUpdated(long timeUpdated);
        public abstract BriefingRefreshState build();
    }
}
