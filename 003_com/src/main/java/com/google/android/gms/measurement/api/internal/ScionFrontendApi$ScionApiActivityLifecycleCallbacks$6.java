/*
 * Queued work that, when run, reports an activity's save-instance-state event to the dynamite
 * measurement service, passing the activity's info, a bundle receiver supplied by the caller and
 * the base runnable's elapsedRealtime value.
 */
package com.google.android.gms.measurement.api.internal;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

final class ScionFrontendApi$ScionApiActivityLifecycleCallbacks$6 extends ScionFrontendApi$DynamiteRunnable {
    final Activity activity;
    final BundleReceiver receiver;
    final ScionFrontendApi$ScionApiActivityLifecycleCallbacks callbacks;

    public ScionFrontendApi$ScionApiActivityLifecycleCallbacks$6(ScionFrontendApi$ScionApiActivityLifecycleCallbacks callbacks, Activity activity, BundleReceiver bundleReceiver) {
        super(callbacks.frontendApi);
        this.activity = activity;
        this.receiver = bundleReceiver;
        this.callbacks = callbacks;
    }

    @Override
    public final void runDynamite() {
        IAppMeasurementDynamiteService iAppMeasurementDynamiteService = this.callbacks.frontendApi.dynamiteService;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(iAppMeasurementDynamiteService);
        // The receiver is handed to the service as is; this runnable neither reads it nor fills it
        // itself.
        iAppMeasurementDynamiteService.onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo.fromActivity(this.activity), this.receiver, this.elapsedRealtime);
    }
}
