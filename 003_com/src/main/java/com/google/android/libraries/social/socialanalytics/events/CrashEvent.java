package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A crash, and whether the app was in the foreground. */
public final class CrashEvent implements AnalyticsEvent {
    private final boolean foregroundCrash;

    public CrashEvent(boolean foregroundCrash) {
        this.foregroundCrash = foregroundCrash;
    }

    public boolean isForegroundCrash() {
        return foregroundCrash;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
