package com.google.android.gms.analytics.internal;

/** The alarm that would wake the dispatcher; nothing is dispatched on this host. */
public class DispatchAlarm extends AnalyticsBase {
    DispatchAlarm(AnalyticsContext analytics) {
        super(analytics);
    }
}
