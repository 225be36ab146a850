/*
 * Delivers a conditional user property to the service through the client's shared
 * sendParcelsToService path. A disconnected service logs an error and drops the property. No
 * exception is caught in this task.
 */
package com.google.android.gms.measurement.internal;

final class SendConditionalUserPropertyTask implements Runnable {
    final AppMetadata appMetadata;
    final boolean entryStored;
    final ConditionalUserPropertyParcel copy;
    final ServiceClient client;

    public SendConditionalUserPropertyTask(ServiceClient client, AppMetadata appMetadata, boolean entryStored, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.appMetadata = appMetadata;
        this.entryStored = entryStored;
        this.copy = conditionalUserPropertyParcel;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        boolean entryStored = this.entryStored;
        ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.copy;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // The parcel is passed only when entryStored is false. When it is true, null goes in its
        // place and only the app metadata is supplied.
        client.sendParcelsToService(service, entryStored ? null : conditionalUserPropertyParcel, appMetadata);
        client.recordServiceInteraction();
    }
}
