package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** Where an install or open came from. */
public final class ReferrerEvent implements AnalyticsEvent {
    public int source;
    public String referrer;
    public boolean urlHandledByApp;

    @Override
    public void onRecord$ar$ds() {
    }
}
