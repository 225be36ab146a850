/*
 * Pairs a string with a DataHolder and writes both to an Android Parcel; CREATOR rebuilds
 * instances from one.
 */
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzd;

public final class SafeBrowsingData extends zza {
    public static final Parcelable.Creator<SafeBrowsingData> CREATOR = new zzh();
    public String zzctM;
    public DataHolder zzctN;

    public SafeBrowsingData(String text, DataHolder dataHolder) {
        this.zzctM = text;
        this.zzctN = dataHolder;
    }

    /**
     * Only the DataHolder write receives flags; both fields are written between the zzd.zzH and
     * zzd.zzI calls, numbered 2 and 3.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int zzH = zzd.zzH(dest, 20293);
        zzd.zza(dest, 2, this.zzctM, false);
        zzd.zza(dest, 3, this.zzctN, flags, false);
        zzd.zzI(dest, zzH);
    }
}
