/*
 * Returns the spam status and the matching people for a lookup by id. It writes them to a Parcel
 * as field 2 and field 3.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Collections;
import java.util.List;

/**
 * Result of a lookup by id.
 */
public class LookupByIdResult extends zzbig {

    public static final Parcelable.Creator<LookupByIdResult> CREATOR = new zzl();
    private int spamStatus;
    private List<Person> persons;

    /**
     * Leaves spamStatus at 0 and persons null. writeToParcel copes with the null list.
     */
    public LookupByIdResult() {
    }

    public LookupByIdResult(int spamStatus, List<Person> persons) {
        this.spamStatus = spamStatus;
        this.persons = persons;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        zzbij.zza(parcel, 2, spamStatus);
        List<Person> list = persons;
        // A null list is replaced with an empty list, so the list write for field 3 never receives
        // null.
        if (list == null) {
            list = Collections.emptyList();
        }
        zzbij.zzc$ar$ds$9abc90b6_0(parcel, 3, list);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final String toString() {
        zzap helper = zzan.zza(this);
        helper.zza$ar$ds$f68187ea_0("spamStatus", spamStatus);
        helper.zza$ar$ds$f68187ea_0("person", persons);
        return helper.toString();
    }
}
