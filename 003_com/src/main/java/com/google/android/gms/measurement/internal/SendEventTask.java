/*
 * Sends an analytics event to the service through the client's sendParcelsToService path. When the
 * service is not connected, the event is dropped with an error log.
 */
package com.google.android.gms.measurement.internal;

final class SendEventTask implements Runnable {
    final AppMetadata appMetadata;
    final boolean entryStored;
    final EventParcel eventParcel;
    final ServiceClient client;

    public SendEventTask(ServiceClient client, AppMetadata appMetadata, boolean entryStored, EventParcel eventParcel) {
        this.appMetadata = appMetadata;
        this.entryStored = entryStored;
        this.eventParcel = eventParcel;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        boolean entryStored = this.entryStored;
        EventParcel eventParcel = this.eventParcel;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Discarding data. Failed to send event to service");
            return;
        }
        // When entryStored is true, null is passed instead of the event parcel. Otherwise the
        // parcel itself is passed.
        client.sendParcelsToService(service, entryStored ? null : eventParcel, appMetadata);
        client.recordServiceInteraction();
    }
}
