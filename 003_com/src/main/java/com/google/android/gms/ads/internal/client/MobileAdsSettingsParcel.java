/*
 * Parcelable holder of a version code, a Google Analytics enabled flag and a tracking id, built
 * directly or from a zzab settings object. Writing to a Parcel is delegated to zzad.zza, and
 * CREATOR holds a zzad instance.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.zzgm;

@zzgm
public final class MobileAdsSettingsParcel implements SafeParcelable {
    public static final zzad CREATOR;
    public final int versionCode;
    public final boolean zztK;
    public final String zztL;

    static {
        CREATOR = new zzad();
    }

    public MobileAdsSettingsParcel(int versionCode, boolean googleAnalyticsEnabled, String trackingId) {
        this.versionCode = versionCode;
        this.zztK = googleAnalyticsEnabled;
        this.zztL = trackingId;
    }

    public MobileAdsSettingsParcel(zzab settings) {
        // Instances built from settings always carry version code 1.
        this(1, settings.isGoogleAnalyticsEnabled(), settings.getTrackingId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        zzad.zza(this, out, flags);
    }
}
