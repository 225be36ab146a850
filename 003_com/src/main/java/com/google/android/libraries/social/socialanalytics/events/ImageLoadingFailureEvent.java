package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** An image that failed to load: when it started and ended. */
public final class ImageLoadingFailureEvent implements AnalyticsEvent {
    public long loadingStartNs;
    public long loadingEndNs;

    @Override
    public void onRecord$ar$ds() {
    }
}
