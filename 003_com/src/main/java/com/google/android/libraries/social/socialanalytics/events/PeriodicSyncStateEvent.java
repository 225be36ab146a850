package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.PeriodicSyncState;

/** Whether periodic sync is on, and its period; it writes itself into the log's sync state. */
public final class PeriodicSyncStateEvent implements AnalyticsEvent {
    private final boolean enabled;
    private final long periodSeconds;

    public PeriodicSyncStateEvent(boolean enabled, long periodSeconds) {
        this.enabled = enabled;
        this.periodSeconds = periodSeconds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getPeriodSeconds() {
        return periodSeconds;
    }

    /** Writes this state into the log's periodic sync state. */
    public void copyTo(PeriodicSyncState state) {
        state.enabled = enabled;
        state.periodSeconds = periodSeconds;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
