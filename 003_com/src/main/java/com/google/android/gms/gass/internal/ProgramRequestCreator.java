/*
 * Rebuilds a ProgramRequest from a SafeParcel-encoded parcel by reading each field header until
 * the end position recorded in the object header.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProgramRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults survive when a field is absent: null for both checksums and 0 for each
        // int.
        String vmChecksum = null;
        String bytecodeChecksum = null;
        int versionCode = 0;
        int requestType = 0;
        int architecture = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header int encodes both a field id and a size, so fields may arrive in any
            // order.
            int readHeader = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    requestType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    vmChecksum = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    bytecodeChecksum = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    architecture = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end, rejecting a body that overran
        // it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the constructor's order, with architecture third, not the field id
        // order.
        return new ProgramRequest(versionCode, requestType, architecture, vmChecksum, bytecodeChecksum);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProgramRequest[i];
    }
}
