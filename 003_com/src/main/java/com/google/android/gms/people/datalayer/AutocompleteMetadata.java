/*
 * Holds an autocomplete candidate's metadata as a byte payload, a version number and a source
 * string, and writes them to a Parcel. Its equality and hashing compare the payload by content
 * rather than by reference.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;

/**
 * Metadata about an autocomplete candidate.
 */
public class AutocompleteMetadata extends zzbig {

    public static final Parcelable.Creator<AutocompleteMetadata> CREATOR;
    private final byte[] payload;
    private long version;
    private String source;

    /**
     * The array is stored as given, and null is not rejected for the payload or the source.
     */
    public AutocompleteMetadata(byte payload[], long version, String source) {
        this.payload = payload;
        this.version = version;
        this.source = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed back to zzbij.zzc at the end, so every field write
        // must stay between these two calls.
        int header = zzbij.zza(parcel);
        zzbij.zza$ar$ds$d27e198_0(parcel, 2, payload);
        zzbij.zza(parcel, 3, version);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 4, source);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AutocompleteMetadata)) {
            return false;
        }
        if (this == other) {
            return true;
        }

        AutocompleteMetadata metadata = (AutocompleteMetadata) other;
        // Arrays.equals compares contents, so two distinct arrays with the same bytes count as
        // equal, and so do two null payloads.
        boolean same = Arrays.equals(payload, metadata.payload);
        if (!same) {
            return false;
        }

        if ((zzan.zza(Long.valueOf(version), Long.valueOf(metadata.version))) && (zzan.zza(source, metadata.source))) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Kept in line with equals by hashing the payload's contents. A null payload adds 0, so
        // only the version and the source then decide the result.
        return Arrays.hashCode(payload) * 31 + Arrays.hashCode(new Object[]{Long.valueOf(version), source});
    }

    static {
        new AutocompleteMetadata(null, Long.MIN_VALUE, null);

        CREATOR = new zza();
    }
}
