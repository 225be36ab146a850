/*
 * Carries a duration that is set in the constructor and cannot change, and a code that the caller
 * may set later; the recording hook does nothing.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A timed event and how long it took. */
public final class DurationEvent implements AnalyticsEvent {
    /**
     * Public and mutable, unlike the duration, and 0 until the caller assigns it.
     */
    public int durationEventCode;
    private final long durationMs;

    public DurationEvent(long durationMs) {
        this.durationMs = durationMs;
    }

    public long getDuration() {
        return durationMs;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
