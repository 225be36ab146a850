/*
 * Runnable that asks the scion's ServiceClient to build a bundle for one event and package name
 * and deliver it to a receiver. After the worker-thread and initialization checks, it either
 * answers at once with an empty array or queues a ServiceClient$23 task to run once connected.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class EventBundleTask implements Runnable {
    final IBundleReceiver receiver;
    final EventParcel eventParcel;
    final String packageName;
    final AppMeasurementDynamiteService measurementService;

    public EventBundleTask(AppMeasurementDynamiteService measurementService, IBundleReceiver receiver, EventParcel eventParcel, String packageName) {
        this.receiver = receiver;
        this.eventParcel = eventParcel;
        this.packageName = packageName;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        ServiceClient api = this.measurementService.scion.getServiceClient();
        api.checkOnWorkerThread();
        api.checkInitialized();
        // A nonzero result means the availability check failed, so the receiver gets an empty byte
        // array instead of waiting for a connection that is never attempted.
        if (api.getUtils().isGooglePlayServicesAvailable$ar$ds() != 0) {
            api.getMonitor().warn.log("Not bundling data. Service unavailable or out of date");
            api.getUtils().returnByteArrayToReceiver(this.receiver, new byte[0]);
            return;
        }
        api.runOnWorkerWhenConnected(new ServiceClient$23(api, this.eventParcel, this.packageName, this.receiver));
    }
}
