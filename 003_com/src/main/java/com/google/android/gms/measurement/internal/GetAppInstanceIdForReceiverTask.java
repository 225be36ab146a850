/*
 * Fetches the app instance id from the connected measurement service and hands it back through a
 * bundle receiver. When analytics storage consent is denied, it clears both the frontend cache and
 * the persisted disk cache instead of asking the service. A non-null id from the service is
 * written to both caches. On every path, the finally block calls the receiver exactly once.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class GetAppInstanceIdForReceiverTask implements Runnable {
    final AppMetadata appMetadata;
    final IBundleReceiver receiver;
    final ServiceClient client;

    public GetAppInstanceIdForReceiverTask(ServiceClient client, AppMetadata appMetadata, IBundleReceiver bundleReceiver) {
        this.appMetadata = appMetadata;
        this.receiver = bundleReceiver;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        IBundleReceiver bundleReceiver = this.receiver;
        ServiceClient client = this.client;
        // Stays null on the consent-denied, disconnected and RemoteException paths, so in those
        // cases the receiver gets null.
        String appInstanceId = null;
        try {
            IMeasurementService service = client.service;
            // Consent is checked before the connection, so a denied consent clears both caches
            // even when the service is not connected.
            if (!client.getPersistedConfig().getStorageConsent().isAnalyticsStorageAllowed()) {
                client.getMonitor().warnNotMonitored.log("Analytics storage consent denied; will not get app instance id");
                client.getFrontend().setCachedAppInstanceId((String) null);
                client.getPersistedConfig().appInstanceIdDiskCache.set((String) null);
            } else if (service == null) {
                client.getMonitor().error.log("Failed to get app instance id");
            } else {
                appInstanceId = service.getAppInstanceId(appMetadata);
                // A null reply from the service leaves both caches as they were, but the
                // interaction is still recorded.
                if (appInstanceId != null) {
                    client.getFrontend().setCachedAppInstanceId(appInstanceId);
                    client.getPersistedConfig().appInstanceIdDiskCache.set(appInstanceId);
                }
                client.recordServiceInteraction();
            }
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to get app instance id", e);
        } finally {
            client.getUtils().returnStringToReceiver(bundleReceiver, appInstanceId);
        }
    }
}
