/*
 * Contract for components that take analytics events and record them.
 */
package com.google.android.libraries.social.analytics;

public interface AnalyticsLogger {
    void recordEvent(AnalyticsEvent event);

}
