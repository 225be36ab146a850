/*
 * Holds a fixed set of values passed at initialization and flattens them into a Parcel in the
 * tagged safe-parcel layout, where each value is written under a numeric field id between an
 * object header and a closing length. InitializationParamsCreator reads the same ids back, so the
 * two classes must agree on every id and its type.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InitializationParams extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances when the parcel is read.
     */
    public static final Parcelable.Creator<InitializationParams> CREATOR = new InitializationParamsCreator();
    public final long dynamiteVersion;
    public final Bundle extraParameters;
    public final long gmpVersion;
    public final String originalPackageName;
    public final boolean usingLocalDynamite;

    public InitializationParams(long gmpVersion, long dynamiteVersion, boolean usingLocalDynamite,
            Bundle extraParameters, String originalPackageName) {
        this.gmpVersion = gmpVersion;
        this.dynamiteVersion = dynamiteVersion;
        this.usingLocalDynamite = usingLocalDynamite;
        this.extraParameters = extraParameters;
        this.originalPackageName = originalPackageName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is handed to finishVariableData so the total length can be
        // filled in after all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.gmpVersion);
        SafeParcelWriter.writeLong(parcel, 2, this.dynamiteVersion);
        SafeParcelWriter.writeBoolean(parcel, 3, this.usingLocalDynamite);
        // Ids jump from 3 to 7; the ids, not the write order, tie each value to its case in the
        // reader, so the reader must use the same id for each value.
        SafeParcelWriter.writeBundle$ar$ds(parcel, 7, this.extraParameters);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 8, this.originalPackageName);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
