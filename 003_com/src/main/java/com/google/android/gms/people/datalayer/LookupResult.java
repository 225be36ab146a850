/*
 * Holds a page of looked-up people together with a cursor string, and writes both to a Parcel.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Collections;
import java.util.List;

/**
 * Result of a people lookup request.
 */
public class LookupResult extends zzbig {

    public static final Parcelable.Creator<LookupResult> CREATOR = new zzn();
    private String cursor;
    private List<Person> people;

    public LookupResult() {
    }

    public LookupResult(String cursor, List<Person> people) {
        this.cursor = cursor;
        this.people = people;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 2, cursor);
        List<Person> list = people;
        // An empty list stands in for null people, so the list write at field 3 never receives
        // null. The cursor is written as it is, including when it is null.
        if (list == null) {
            list = Collections.emptyList();
        }
        zzbij.zzc$ar$ds$9abc90b6_0(parcel, 3, list);
        zzbij.zzc(parcel, header);
    }
}
