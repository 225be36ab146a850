/*
 * Runnable that answers a bundle receiver with whether data collection is enabled by default. It
 * reads the flag from the scion and passes it to Utils.returnBooleanToReceiver, without touching
 * the ServiceClient or its connection.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class DataCollectionEnabledTask
        implements Runnable {
    final IBundleReceiver receiver;
    final AppMeasurementDynamiteService measurementService;

    public DataCollectionEnabledTask(AppMeasurementDynamiteService measurementService, IBundleReceiver receiver) {
        this.receiver = receiver;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService aMDS = this.measurementService;
        Utils utils = aMDS.scion.getUtils();
        boolean defaultDataCollectionEnabled = aMDS.scion.isDefaultDataCollectionEnabled();
        utils.returnBooleanToReceiver(this.receiver, defaultDataCollectionEnabled);
    }
}
