/*
 * Implements MetricTransmitter without sending anything. Each metric given to send goes to the
 * debug log when that level is enabled for the tag, is counted on the shared snapshot transmitter,
 * and is answered with a future that is already complete with null. The constructor only stores
 * its four collaborators.
 */
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/**
 * Stand-in for the transmitter that uploads metrics through Clearcut (a Play services back end,
 * not in this build): each metric is logged at debug level and dropped.
 */
public final class ClearcutMetricTransmitter implements MetricTransmitter {
    private static final String TAG = "ClearcutMetricXmitter";
    public final Context context;
    public final Optional<Boolean> requireCheckbox;
    public final ClearcutMetricSnapshotBuilder snapshotBuilder;
    /**
     * send bumps this counter once per metric, so passing one instance to several transmitters
     * makes its droppedCount their total.
     */
    public final ClearcutMetricSnapshotTransmitter snapshotTransmitter;

    public ClearcutMetricTransmitter(Context context, Optional<Boolean> requireCheckbox,
            ClearcutMetricSnapshotBuilder snapshotBuilder, ClearcutMetricSnapshotTransmitter snapshotTransmitter) {
        this.context = context;
        this.requireCheckbox = requireCheckbox;
        this.snapshotBuilder = snapshotBuilder;
        this.snapshotTransmitter = snapshotTransmitter;
    }

    @Override
    public ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
        // The check keeps the concatenation, and with it the metric's toString, from running when
        // debug logging is off.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Not uploaded (no Clearcut in this build): " + metric);
        }
        // Counted whether or not the metric was logged.
        snapshotTransmitter.drop();
        // The future is already done, so callers that wait on it go on at once with a null result.
        return Futures.immediateFuture(null);
    }
}
