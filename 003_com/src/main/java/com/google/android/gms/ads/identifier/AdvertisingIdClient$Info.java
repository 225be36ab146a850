package com.google.android.gms.ads.identifier;

/** The advertising id and whether the user limits ad tracking with it (see AdvertisingIdClientNames). */
public final class AdvertisingIdClient$Info extends AdvertisingIdClientNames.Info {
    public AdvertisingIdClient$Info(String advertisingId, boolean limitAdTrackingEnabled) {
        super(advertisingId, limitAdTrackingEnabled);
    }
}
