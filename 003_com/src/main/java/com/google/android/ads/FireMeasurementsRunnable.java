/*
 * Adapts a ViewTracker to Runnable so that a measurement pass can be posted to a Handler and run
 * later.
 */
package com.google.android.ads;

final class FireMeasurementsRunnable implements Runnable {

    final ViewTracker tracker;

    public FireMeasurementsRunnable(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        this.tracker.fireMeasurements();
    }
}
