/*
 * Records one matched span as a start and an end int, and writes both to a Parcel. equals and
 * hashCode cover both values.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;

/**
 * Individual match token.
 */
public class MatchToken extends zzbig {

    public static final Parcelable.Creator<MatchToken> CREATOR = new zzp();
    private final int start;
    private final int end;

    /**
     * Package-private, so tokens are created only within this package. The two values are stored
     * as given.
     */
    MatchToken(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = zzbij.zza(parcel);
        zzbij.zza(parcel, 2, start);
        zzbij.zza(parcel, 3, end);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MatchToken)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        MatchToken token = (MatchToken) other;
        boolean same = zzan.zza(Integer.valueOf(start), Integer.valueOf(token.start));
        if (!same) {
            return false;
        }

        same = zzan.zza(Integer.valueOf(end), Integer.valueOf(token.end));
        if (!same) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters because start is hashed before end. For start 2 and end 5, Arrays.hashCode
        // gives 31 * (31 + 2) + 5 = 1028. Start 5 and end 2 gives 31 * 36 + 2 = 1118.
        Object[] values = new Object[2];
        values[0] = Integer.valueOf(start);
        values[1] = Integer.valueOf(end);
        return Arrays.hashCode(values);
    }
}
