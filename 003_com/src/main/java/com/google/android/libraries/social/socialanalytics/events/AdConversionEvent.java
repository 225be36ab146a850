package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** An ad conversion: its referrer, advertising id and tracking limits. */
public final class AdConversionEvent implements AnalyticsEvent {
    public String referrer;
    public int referrerSource;
    public String advertisingId;
    public int conversionType;
    public boolean limitAdTracking;
    public boolean isSystemApp;

    @Override
    public void onRecord$ar$ds() {
    }
}
