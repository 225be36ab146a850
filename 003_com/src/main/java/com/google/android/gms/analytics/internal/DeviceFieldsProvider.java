package com.google.android.gms.analytics.internal;

/** The device fields a hit carries (screen, language). */
public class DeviceFieldsProvider extends AnalyticsBase {
    DeviceFieldsProvider(AnalyticsContext analytics) {
        super(analytics);
    }
}
