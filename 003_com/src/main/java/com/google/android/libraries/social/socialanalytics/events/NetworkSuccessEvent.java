/*
 * Adds the experiment ids and request names of one successful batch to a network sample, and keeps
 * the empty recording hook it inherits.
 */
package com.google.android.libraries.social.socialanalytics.events;

/** A successful request batch: the network sample, the experiments it ran under and its requests. */
public final class NetworkSuccessEvent extends NetworkSamplingEvent {
    /**
     * Both arrays are kept as passed, not copied, so the getters return the caller's own arrays.
     */
    private final long[] enabledExperiments;
    private final String[] networkRequests;

    public NetworkSuccessEvent(int networkType, double networkSpeedMbps, int networkSpeedBucket, double initialNetworkSpeedMbps, long[] enabledExperiments, String[] networkRequests) {
        super(networkType, networkSpeedMbps, networkSpeedBucket, initialNetworkSpeedMbps);
        this.enabledExperiments = enabledExperiments;
        this.networkRequests = networkRequests;
    }

    public long[] getEnabledExperiments() {
        return enabledExperiments;
    }

    public String[] getNetworkRequests() {
        return networkRequests;
    }
}
