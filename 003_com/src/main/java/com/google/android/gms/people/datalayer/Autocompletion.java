/*
 * Wraps a single Person as an autocompletion, writes it to a Parcel and prints it in toString.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

/**
 * An autocompletion.
 */
public class Autocompletion extends zzbig {

    public static final Parcelable.Creator<Autocompletion> CREATOR = new zzc();
    private Person person;

    /**
     * Leaves person null, so writeToParcel then passes null for field 2.
     */
    public Autocompletion() {
    }

    public Autocompletion(Person person) {
        this.person = person;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        // The write flags are forwarded, so the nested Person is written under the same flags as
        // this object.
        zzbij.zza$ar$ds$e01d6d68_0(parcel, 2, person, flags);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final String toString() {
        zzap helper = zzan.zza(this);
        helper.zza$ar$ds$f68187ea_0("person", person);
        return helper.toString();
    }
}
