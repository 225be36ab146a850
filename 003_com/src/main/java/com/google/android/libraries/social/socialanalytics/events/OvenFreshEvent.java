package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** The state of a fresh-content fetch and its retries. */
public final class OvenFreshEvent implements AnalyticsEvent {
    public int status;
    public int retryCount;

    @Override
    public void onRecord$ar$ds() {
    }
}
