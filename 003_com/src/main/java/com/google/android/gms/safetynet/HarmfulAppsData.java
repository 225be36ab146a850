/*
 * Holds one app's package name, SHA-256 bytes and category, and writes them to an Android Parcel;
 * CREATOR rebuilds instances.
 */
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzd;

public final class HarmfulAppsData extends zza {
    public static final Parcelable.Creator<HarmfulAppsData> CREATOR = new zzc();
    private final String apkPackageName;
    private final byte[] apkSha256;
    private final int apkCategory;

    public HarmfulAppsData(String apkPackageName, byte[] apkSha256, int apkCategory) {
        this.apkPackageName = apkPackageName;
        this.apkSha256 = apkSha256;
        this.apkCategory = apkCategory;
    }

    /**
     * The fields are written between zzd.zzH and zzd.zzI, numbered 2, 3 and 4 in order, and the
     * value from zzH is passed to zzI.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int zzH = zzd.zzH(dest, 20293);
        zzd.zza(dest, 2, this.apkPackageName, false);
        zzd.zza(dest, 3, this.apkSha256, false);
        zzd.zzc(dest, 4, this.apkCategory);
        zzd.zzI(dest, zzH);
    }
}
