/*
 * Synchronously obtains signals for one package. It starts a connection task and waits up to 5000
 * ms on its queue. On a timeout or an interrupt it returns createEmptySignals, so a null from the
 * queue is never returned.
 */
package com.google.android.gms.gass;

import android.content.Context;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;

import java.util.concurrent.TimeUnit;

public final class GassClient {

    public static AfmaSignals$AFMASignals composeGassSignalsIntoAfmaSignalPb(Context context, String packageName, String versionCode) {
        GassClient$GassClientTask gassClientTask = new GassClient$GassClientTask(context, packageName, versionCode);
        AfmaSignals$AFMASignals result;
        try {
            result = (AfmaSignals$AFMASignals) gassClientTask.resultQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            result = null;
        }
        return result == null ? GassClient$GassClientTask.createEmptySignals() : result;
    }
}
