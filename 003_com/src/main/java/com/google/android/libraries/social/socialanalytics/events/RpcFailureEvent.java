/*
 * Holds one failed request batch with its network type and speed, all set once in the constructor;
 * unlike NetworkSuccessEvent, it does not extend NetworkSamplingEvent.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A failed request batch: its network and requests. */
public final class RpcFailureEvent implements AnalyticsEvent {
    private final int networkType;
    private final double networkSpeedMbps;
    /**
     * This is the caller's own array, not a copy, and getRequests returns that same array.
     */
    private final String[] requests;

    public RpcFailureEvent(int networkType, double networkSpeedMbps, String[] requests) {
        this.networkType = networkType;
        this.networkSpeedMbps = networkSpeedMbps;
        this.requests = requests;
    }

    public int getNetworkType() {
        return networkType;
    }

    public double getNetworkSpeedMbps() {
        return networkSpeedMbps;
    }

    public String[] getRequests() {
        return requests;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
