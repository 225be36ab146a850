/*
 * Carries one boolean, set by the constructor and false by default, and writes it to a Parcel
 * under field id 2; no equals is defined, so instances compare by identity.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

public class SpamSettingsResult extends zzbig {
    public static final Parcelable.Creator<SpamSettingsResult> CREATOR = new zzw();
    private boolean zza;

    public SpamSettingsResult() {}

    public SpamSettingsResult(boolean enabled) {
        zza = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = zzbij.zza(parcel);
        zzbij.zza(parcel, 2, zza);
        zzbij.zzc(parcel, header);
    }
}
