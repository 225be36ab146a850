/*
 * Sends one event to the service, which logs it and returns it as a byte array, and passes those
 * bytes to a bundle receiver. The finally block calls the receiver on every path. It gets null
 * when the service is disconnected or throws, and otherwise whatever array the service returned.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class LogEventAndBundleTask implements Runnable {
    final EventParcel eventParcel;
    final String packageName;
    final IBundleReceiver receiver;
    final ServiceClient client;

    public LogEventAndBundleTask(ServiceClient client, EventParcel eventParcel, String packageName, IBundleReceiver bundleReceiver) {
        this.eventParcel = eventParcel;
        this.packageName = packageName;
        this.receiver = bundleReceiver;
        this.client = client;
    }

    @Override
    public final void run() {
        EventParcel eventParcel = this.eventParcel;
        String packageName = this.packageName;
        IBundleReceiver bundleReceiver = this.receiver;
        ServiceClient client = this.client;
        byte[] bundledEvent = null;
        try {
            IMeasurementService service = client.service;
            if (service == null) {
                client.getMonitor().error.log("Discarding data. Failed to send event to service to bundle");
            } else {
                // The interaction is recorded only after this call returns without throwing.
                bundledEvent = service.logEventAndBundle(eventParcel, packageName);
                client.recordServiceInteraction();
            }
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send event to the service to bundle", e);
        } finally {
            client.getUtils().returnByteArrayToReceiver(bundleReceiver, bundledEvent);
        }
    }
}
