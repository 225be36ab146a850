package com.google.android.gms.analytics.internal;

/** The advertising id for hits: none on this host, and ad targeting off. */
public class AdvertiserIdProvider extends AnalyticsBase {
    AdvertiserIdProvider(AnalyticsContext analytics) {
        super(analytics);
    }

    public final String getAdId() {
        return null;
    }

    public final boolean isAdTargetingEnabled() {
        return false;
    }
}
