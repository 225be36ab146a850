/*
 * Holds a person's display, given, family and alternative display names, plus the match details
 * for the name, and writes them to a Parcel. equals, hashCode and toString all cover the same five
 * fields. The nested MatchInfo is hashed through its own hashCode.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;

/**
 * Container for a person's name.
 */
public class Name extends zzbig {

    public static final Parcelable.Creator<Name> CREATOR = new zzq();
    private String displayName;
    private String givenName;
    private String familyName;
    private MatchInfo matchInfo;
    private String alternativeDisplayName;

    /**
     * Leaves every field null. writeToParcel still passes all five values, nulls included.
     */
    public Name() {
    }

    public Name(String displayName, String givenName, String familyName,
                MatchInfo matchInfo, String alternativeDisplayName) {
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.matchInfo = matchInfo;
        this.alternativeDisplayName = alternativeDisplayName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        // The name strings take slots 2, 3, 4 and 6, with the match info at 5, and the write order
        // follows those numbers.
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 2, displayName);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 3, givenName);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 4, familyName);
        // Passes the flags on, so the nested MatchInfo is written under the same flags as this
        // object.
        zzbij.zza$ar$ds$e01d6d68_0(parcel, 5, matchInfo, flags);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 6, alternativeDisplayName);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Name)) {
            return false;
        }
        if (this == other) {
            return true;
        }

        Name name = (Name) other;
        // Fields are checked in declaration order, and the first mismatch returns false. The
        // alternative display name counts too, so two names that differ only there are not equal.
        boolean same = zzan.zza(displayName, name.displayName);
        if (!same) {
            return false;
        }

        same = zzan.zza(givenName, name.givenName);
        if (!same) {
            return false;
        }

        same = zzan.zza(familyName, name.familyName);
        if (!same) {
            return false;
        }

        same = zzan.zza(matchInfo, name.matchInfo);
        if (!same) {
            return false;
        }

        same = zzan.zza(alternativeDisplayName, name.alternativeDisplayName);
        if (!same) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, in the same order. A null entry adds 0, so a
        // default Name hashes to 31 to the fifth power, which is 28629151.
        Object[] values = new Object[5];
        values[0] = displayName;
        values[1] = givenName;
        values[2] = familyName;
        values[3] = matchInfo;
        values[4] = alternativeDisplayName;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        zzap helper = zzan.zza(this);
        helper.zza$ar$ds$f68187ea_0("displayName", displayName);
        helper.zza$ar$ds$f68187ea_0("givenName", givenName);
        helper.zza$ar$ds$f68187ea_0("familyName", familyName);
        helper.zza$ar$ds$f68187ea_0("matchInfo", matchInfo);
        helper.zza$ar$ds$f68187ea_0("alternativeDisplayName", alternativeDisplayName);
        return helper.toString();
    }
}
