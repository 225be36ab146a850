/*
 * Tells the connected service which screen is current, tagging the call with this app's package
 * name. Disconnection and RemoteException are each logged as errors. The interaction is recorded
 * only after a successful call.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

final class SetCurrentScreenTask implements Runnable {
    final Screen screen;
    final ServiceClient client;

    public SetCurrentScreenTask(ServiceClient client, Screen screen) {
        this.screen = screen;
        this.client = client;
    }

    @Override
    public final void run() {
        Screen screen = this.screen;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Failed to send current screen to service");
            return;
        }
        try {
            // A null screen is sent as instance id 0 with a null name and class.
            if (screen == null) {
                service.setCurrentScreen(0L, (String) null, (String) null, client.getContext().getPackageName());
            } else {
                service.setCurrentScreen(screen.screenInstanceId, screen.screenName, screen.screenClass, client.getContext().getPackageName());
            }
            client.recordServiceInteraction();
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send current screen to the service", e);
        }
    }
}
