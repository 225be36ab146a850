/*
 * Passes results that a service sends back on to the owning ServiceStateReceiver, on that
 * receiver's handler, and drops them once the back-reference is cleared.
 */
package com.google.apps.dots.android.modules.service;

import android.os.Bundle;
import android.os.ResultReceiver;

class ServiceResultReceiver extends ResultReceiver {
    public ServiceStateReceiver serviceStateReceiver;

    public ServiceResultReceiver(ServiceStateReceiver serviceStateReceiver) {
        super(serviceStateReceiver.handler);
        this.serviceStateReceiver = serviceStateReceiver;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        ServiceStateReceiver receiver = this.serviceStateReceiver;
        // Only result code 0 counts as an update. A null receiver means unregister has already
        // run, so any late reply is ignored.
        if (receiver != null && resultCode == 0) {
            receiver.onReceiveUpdate(resultData);
        }
    }
}
