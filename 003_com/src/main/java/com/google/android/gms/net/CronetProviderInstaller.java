package com.google.android.gms.net;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Installs the Cronet network stack that ships inside Play services. This host has no Play
 * services, so the install fails as it does on such a device (the app then keeps its own stack).
 */
public final class CronetProviderInstaller {
    private CronetProviderInstaller() {
    }

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        throw new GooglePlayServicesNotAvailableException(1);
    }
}
