/*
 * Holds the failed API's code and the status code it returned, both set once in the constructor
 * and read back through the getters; neither value is checked against any range here.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A failed Play services call: the API and its status code. */
public final class GmsFailureEvent implements AnalyticsEvent {
    private final int gmsApi;
    private final int statusCode;

    public GmsFailureEvent(int gmsApi, int statusCode) {
        this.gmsApi = gmsApi;
        this.statusCode = statusCode;
    }

    public int getGmsApi() {
        return gmsApi;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
