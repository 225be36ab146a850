/*
 * Rebuilds InitializationParams from a Parcel written by its writeToParcel. The end position comes
 * from the object header, then the loop reads field headers one by one and dispatches on each
 * field id, so fields may arrive in any order and any field absent from the parcel keeps its
 * default.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InitializationParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extraParameters = null;
        String originalPackageName = null;
        boolean usingLocalDynamite = false;
        // Missing fields stay at these defaults: zero for both versions, false for the flag, and
        // null for the Bundle and String.
        long gmpVersion = 0;
        // Starts from gmpVersion, which is still zero at this point.
        long dynamiteVersion = gmpVersion;
        while (parcel.dataPosition() < validateObjectHeader) {
            // The same header int is passed on to the typed reader, which uses it to read or skip
            // that field's data.
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    gmpVersion = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    dynamiteVersion = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    usingLocalDynamite = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    extraParameters = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 8:
                    originalPackageName = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size instead of failing the whole
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the header's end position, making the read fail
        // if a field ran past it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new InitializationParams(gmpVersion, dynamiteVersion, usingLocalDynamite, extraParameters, originalPackageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InitializationParams[size];
    }
}
