/*
 * Sends default event parameters to the service by one of two routes, chosen by the
 * enableServiceRequestOrderingFix flag. With the flag on, the EventParams parcel goes through
 * sendParcelsToService like other queued data. With it off, the raw Bundle goes directly to
 * setDefaultEventParameters with the app metadata.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

final class SetDefaultEventParametersTask implements Runnable {
    final AppMetadata appMetadata;
    final boolean entryStored;
    final EventParams eventParamsParcel;
    final Bundle parameters;
    final ServiceClient client;

    public SetDefaultEventParametersTask(ServiceClient client, AppMetadata appMetadata, boolean entryStored, EventParams eventParams, Bundle bundle) {
        this.appMetadata = appMetadata;
        this.entryStored = entryStored;
        this.eventParamsParcel = eventParams;
        this.parameters = bundle;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        boolean entryStored = this.entryStored;
        EventParams eventParams = this.eventParamsParcel;
        Bundle bundle = this.parameters;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Failed to send default event parameters to service");
            return;
        }
        // On this route the Bundle is not sent, and recordServiceInteraction is not called in this
        // task. When entryStored is true, null is passed instead of the EventParams.
        if (client.getConfig().getFlag(G.enableServiceRequestOrderingFix)) {
            client.sendParcelsToService(service, entryStored ? null : eventParams, appMetadata);
            return;
        }
        try {
            service.setDefaultEventParameters(bundle, appMetadata);
            client.recordServiceInteraction();
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send default event parameters to service", e);
        }
    }
}
