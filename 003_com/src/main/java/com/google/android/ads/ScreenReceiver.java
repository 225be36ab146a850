/*
 * Broadcast receiver that ignores the intent's contents and triggers a fresh visibility
 * measurement on its ViewTracker for each broadcast it receives.
 */
package com.google.android.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenReceiver extends BroadcastReceiver {

    final ViewTracker tracker;

    public ScreenReceiver(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.tracker.fireMeasurements();
    }
}
