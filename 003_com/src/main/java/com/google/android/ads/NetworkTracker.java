/*
 * Keeps the latest capabilities of the default network in currentCapabilities by registering a
 * ConnectivityManager callback. The callback updates the field when capabilities change and clears
 * it when the network is lost.
 */
package com.google.android.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkTracker {

    /**
     * Null before the first callback, after the network is lost, or when tracking could not start.
     * Writes synchronize on the class object.
     */
    public NetworkCapabilities currentCapabilities;

    public static NetworkTracker createNetworkTracker(Context nullableContext){
        // A null context yields no tracker at all, while a null ConnectivityManager yields a
        // tracker whose capabilities stay null.
        if (nullableContext == null) {
            return null;
        }
        ConnectivityManager nullableConnectivityManager = (ConnectivityManager) nullableContext.getSystemService("connectivity");
        return new NetworkTracker(nullableConnectivityManager);
    }

    public NetworkTracker(ConnectivityManager nullableConnectivityManager) {
        // registerDefaultNetworkCallback needs API level 24 (N), so older devices never receive
        // updates.
        if (nullableConnectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                nullableConnectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                        synchronized(NetworkTracker.class) {
                            NetworkTracker.this.currentCapabilities = capabilities;
                        }
                    }

                    @Override
                    public final void onLost(Network network) {
                        synchronized(NetworkTracker.class) {
                            NetworkTracker.this.currentCapabilities = null;
                        }
                    }
                });
            } catch (RuntimeException e) {
                // A registration failure is swallowed and leaves no capabilities recorded.
                synchronized(NetworkTracker.class) {
                    this.currentCapabilities = null;
                }
            }
        }

    }
}
