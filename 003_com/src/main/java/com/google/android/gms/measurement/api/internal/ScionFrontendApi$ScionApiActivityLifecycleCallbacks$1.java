/*
 * Queued work that, when run, reports an activity's creation to the dynamite measurement service,
 * passing the activity's info, a reduced copy of its saved state and the elapsedRealtime value
 * held by the base runnable.
 */
package com.google.android.gms.measurement.api.internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

final class ScionFrontendApi$ScionApiActivityLifecycleCallbacks$1 extends ScionFrontendApi$DynamiteRunnable {
    final Bundle savedInstanceState;
    final Activity activity;
    final ScionFrontendApi$ScionApiActivityLifecycleCallbacks callbacks;

    public ScionFrontendApi$ScionApiActivityLifecycleCallbacks$1(ScionFrontendApi$ScionApiActivityLifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.frontendApi);
        this.savedInstanceState = bundle;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final void runDynamite() {
        Bundle bundle;
        Bundle savedState = this.savedInstanceState;
        // A null saved state is passed on as null, while a non-null one always yields a new
        // bundle, which may be empty.
        if (savedState != null) {
            // Only the screen service state is forwarded to the service.
            bundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = savedState.get("com.google.app_measurement.screen_service");
                // A value stored under the key that is not a Bundle is dropped, so the service
                // then receives an empty bundle.
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        IAppMeasurementDynamiteService iAppMeasurementDynamiteService = this.callbacks.frontendApi.dynamiteService;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(iAppMeasurementDynamiteService);
        iAppMeasurementDynamiteService.onActivityCreatedByScionActivityInfo(ScionActivityInfo.fromActivity(this.activity), bundle, this.elapsedRealtime);
    }
}
