/*
 * Sends a user property to the service through the client's sendParcelsToService path. When the
 * service is not connected, the property is dropped with an error log.
 */
package com.google.android.gms.measurement.internal;

final class SetUserPropertyTask implements Runnable {
    final AppMetadata appMetadata;
    final boolean entryStored;
    final UserAttributeParcel userAttributeParcel;
    final ServiceClient client;

    public SetUserPropertyTask(ServiceClient client, AppMetadata appMetadata, boolean entryStored, UserAttributeParcel userAttributeParcel) {
        this.appMetadata = appMetadata;
        this.entryStored = entryStored;
        this.userAttributeParcel = userAttributeParcel;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        boolean entryStored = this.entryStored;
        UserAttributeParcel userAttributeParcel = this.userAttributeParcel;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Discarding data. Failed to set user property");
            return;
        }
        // When entryStored is true, null replaces the user attribute parcel and only the app
        // metadata is sent. The interaction is recorded either way once the service is connected.
        client.sendParcelsToService(service, entryStored ? null : userAttributeParcel, appMetadata);
        client.recordServiceInteraction();
    }
}
