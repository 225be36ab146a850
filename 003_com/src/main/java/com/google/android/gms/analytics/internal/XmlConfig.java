package com.google.android.gms.analytics.internal;

/** The settings an app gives in its analytics XML resource (none here). */
public class XmlConfig extends AnalyticsBase {
    XmlConfig(AnalyticsContext analytics) {
        super(analytics);
    }
}
