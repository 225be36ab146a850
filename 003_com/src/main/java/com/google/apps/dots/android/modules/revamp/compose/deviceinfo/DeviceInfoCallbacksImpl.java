/*
 * Answers whether the device is online by reading the connectivity manager's isConnected field.
 */
package com.google.apps.dots.android.modules.revamp.compose.deviceinfo;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;

public final class DeviceInfoCallbacksImpl {
    private final NSConnectivityManager connectivityManager;

    public DeviceInfoCallbacksImpl(NSConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * The result reflects the field's value at the time of the call.
     */
    public final boolean isConnectedToInternet() {
        return connectivityManager.isConnected;
    }
}
