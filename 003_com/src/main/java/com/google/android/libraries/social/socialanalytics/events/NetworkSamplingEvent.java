/*
 * Holds a network sample that is set once in the constructor and read back through the getters;
 * the class is not final, and NetworkSuccessEvent extends it, inheriting these fields and the
 * empty recording hook.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A sample of the network: its type, speed bucket and measured speeds. */
public class NetworkSamplingEvent implements AnalyticsEvent {
    private final int networkType;
    /**
     * The speed in megabits per second, as a double; networkSpeedBucket holds a coarse int bucket
     * that is passed in separately, and nothing here checks that the two agree.
     */
    private final double networkSpeedMbps;
    private final int networkSpeedBucket;
    /**
     * The first measured speed, kept next to the current one.
     */
    private final double initialNetworkSpeedMbps;

    public NetworkSamplingEvent(int networkType, double networkSpeedMbps, int networkSpeedBucket, double initialNetworkSpeedMbps) {
        this.networkType = networkType;
        this.networkSpeedMbps = networkSpeedMbps;
        this.networkSpeedBucket = networkSpeedBucket;
        this.initialNetworkSpeedMbps = initialNetworkSpeedMbps;
    }

    public int getNetworkType() {
        return networkType;
    }

    public double getNetworkSpeedMbps() {
        return networkSpeedMbps;
    }

    public int getNetworkSpeedBucket() {
        return networkSpeedBucket;
    }

    public double getInitialNetworkSpeedMbps() {
        return initialNetworkSpeedMbps;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
