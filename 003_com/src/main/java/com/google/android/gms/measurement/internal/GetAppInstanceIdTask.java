/*
 * Synchronous form of the app instance id lookup: the caller shares an AtomicReference and waits
 * on it while this task fills it. All work runs inside the reference's monitor. The finally block
 * calls notify, so a waiter is woken on every path, including a disconnected service and a
 * RemoteException. Consent denial stores null and clears both caches. A successful call stores the
 * service's reply and caches it when it is non-null.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class GetAppInstanceIdTask implements Runnable {
    final AtomicReference result;
    final AppMetadata appMetadata;
    final ServiceClient client;

    public GetAppInstanceIdTask(ServiceClient client, AtomicReference reference, AppMetadata appMetadata) {
        this.result = reference;
        this.appMetadata = appMetadata;
        this.client = client;
    }

    @Override
    public final void run() {
        AtomicReference result = this.result;
        AppMetadata appMetadata = this.appMetadata;
        ServiceClient client = this.client;
        // Holding the monitor is required here, because notify throws IllegalMonitorStateException
        // when called without it.
        synchronized (result) {
            try {
                IMeasurementService service = client.service;
                if (!client.getPersistedConfig().getStorageConsent().isAnalyticsStorageAllowed()) {
                    client.getMonitor().warnNotMonitored.log("Analytics storage consent denied; will not get app instance id");
                    client.getFrontend().setCachedAppInstanceId((String) null);
                    client.getPersistedConfig().appInstanceIdDiskCache.set((String) null);
                    result.set((String) null);
                } else if (service == null) {
                    client.getMonitor().error.log("Failed to get app instance id");
                } else {
                    result.set(service.getAppInstanceId(appMetadata));
                    String appInstanceId = (String) result.get();
                    if (appInstanceId != null) {
                        client.getFrontend().setCachedAppInstanceId(appInstanceId);
                        client.getPersistedConfig().appInstanceIdDiskCache.set(appInstanceId);
                    }
                    client.recordServiceInteraction();
                }
            } catch (RemoteException e) {
                client.getMonitor().error.log("Failed to get app instance id", e);
            } finally {
                // notify wakes only one thread waiting on the reference, not all of them.
                result.notify();
            }
        }
    }
}
