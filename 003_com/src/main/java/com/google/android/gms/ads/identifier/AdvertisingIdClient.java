package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Reads the device's advertising id from Play services. The id lives in the Play services app,
 * which this machine lacks: the call fails the way it does on a device without it.
 */
public class AdvertisingIdClient implements AdvertisingIdClientNames {
    private AdvertisingIdClient() {
    }

    /**
     * Blocks, so it refuses the main thread (IllegalStateException). Without the Play services app
     * it throws GooglePlayServicesNotAvailableException, as on such a device.
     */
    public static AdvertisingIdClient$Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
        throw new GooglePlayServicesNotAvailableException(1);
    }
}
