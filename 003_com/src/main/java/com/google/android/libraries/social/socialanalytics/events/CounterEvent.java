package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A counted event, logged by its counter's number. */
public final class CounterEvent implements AnalyticsEvent {
    public int counterEnumOrdinal;

    @Override
    public void onRecord$ar$ds() {
    }
}
