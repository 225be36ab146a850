/*
 * Rebuilds a ProgramResponse from a SafeParcel-encoded parcel, reading fields 1 to 3 in any order
 * up to the end position from the object header.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProgramResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for version code and status and null for the bytes.
        int versionCode = 0;
        int status = 0;
        byte[] programBytes = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    programBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 3:
                    status = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // An unrecognized field id is skipped by its encoded size instead of failing
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the read position matches the recorded end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor copies programBytes again, so the result does not share the array read
        // here.
        return new ProgramResponse(versionCode, programBytes, status);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProgramResponse[i];
    }
}
