/*
 * Queued work that, when run, reports that an activity has started to the dynamite measurement
 * service held by the frontend API, passing the activity's info and the base runnable's
 * elapsedRealtime value.
 */
package com.google.android.gms.measurement.api.internal;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

final class ScionFrontendApi$ScionApiActivityLifecycleCallbacks$2 extends ScionFrontendApi$DynamiteRunnable {
    final Activity activity;
    final ScionFrontendApi$ScionApiActivityLifecycleCallbacks callbacks;

    public ScionFrontendApi$ScionApiActivityLifecycleCallbacks$2(ScionFrontendApi$ScionApiActivityLifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.frontendApi);
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final void runDynamite() {
        // The service is read from the frontend API when this runs, not when the runnable is
        // built, so the reference current at run time is the one used.
        IAppMeasurementDynamiteService iAppMeasurementDynamiteService = this.callbacks.frontendApi.dynamiteService;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(iAppMeasurementDynamiteService);
        iAppMeasurementDynamiteService.onActivityStartedByScionActivityInfo(ScionActivityInfo.fromActivity(this.activity), this.elapsedRealtime);
    }
}
