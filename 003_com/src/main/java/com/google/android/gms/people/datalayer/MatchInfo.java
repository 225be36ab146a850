/*
 * Pairs a query with the list of tokens that matched it and writes both to a Parcel. Equality,
 * hashing and toString all use both fields.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Container for match query and tokens.
 */
public class MatchInfo extends zzbig {

    public static final Parcelable.Creator<MatchInfo> CREATOR = new zzo();
    private final List<MatchToken> matches;
    private final String query;

    public MatchInfo(List<MatchToken> matches, String query) {
        // Null becomes an empty list, so matches is never null. As a result, equals, hashCode,
        // toString and writeToParcel need no null check for it.
        this.matches = (matches == null ? Collections.emptyList() : matches);
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MatchInfo)) {
            return false;
        }
        if (this == other) {
            return true;
        }

        MatchInfo info = (MatchInfo) other;
        boolean same = zzan.zza(matches, info.matches);
        if (!same) {
            return false;
        }

        same = zzan.zza(query, info.query);
        if (!same) {
            return false;
        }

        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        zzbij.zzc$ar$ds$9abc90b6_0(parcel, 2, matches);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 3, query);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final int hashCode() {
        // An empty list always hashes to 1. So new MatchInfo(null, q) and new
        // MatchInfo(Collections.emptyList(), q) produce the same hash.
        return Arrays.hashCode(new Object[]{matches, query});
    }

    @Override
    public final String toString() {
        zzap helper = zzan.zza(this);
        helper.zza$ar$ds$f68187ea_0("matches", matches);
        helper.zza$ar$ds$f68187ea_0("query", query);
        return helper.toString();
    }

    static {
        new MatchInfo(Collections.emptyList(), null);
    }
}
