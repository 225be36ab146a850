/*
 * Receives install-referrer broadcasts and hands each to a ReceiverUtil, which calls back through
 * the MeasurementReceiver methods; doGoAsync lets that helper keep the broadcast alive past
 * onReceive, while doStartService does nothing here.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.ReceiverUtil;
import com.google.android.gms.measurement.internal.ReceiverUtil$MeasurementReceiver;

public final class AppMeasurementInstallReferrerReceiver extends BroadcastReceiver implements ReceiverUtil$MeasurementReceiver {
    private ReceiverUtil receiverUtil;

    public final void doStartService(Context context, Intent intent) {
    }

    public final PendingResult doGoAsync() {
        return goAsync();
    }

    public final void onReceive(Context context, Intent intent) {
        // Created on the first broadcast and reused for later ones.
        if (this.receiverUtil == null) {
            this.receiverUtil = new ReceiverUtil(this);
        }
        this.receiverUtil.onReceive(context, intent);
    }
}
