/*
 * Transfer listener that reports bandwidth samples to a nested listener.
 */
package com.google.android.exoplayer.upstream;

public interface BandwidthMeter extends TransferListener {

    interface EventListener {

        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);

    }

}
