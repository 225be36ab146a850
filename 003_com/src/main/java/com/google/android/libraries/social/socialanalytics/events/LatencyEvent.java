package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A latency event, logged by its code. */
public final class LatencyEvent implements AnalyticsEvent {
    public int eventCode;

    @Override
    public void onRecord$ar$ds() {
    }
}
