/*
 * Rebuilds a BatchUploadStatusParcel from a Parcel by reading tagged fields until the object's
 * end, matching each by field id so order does not matter and unrecognized ids are skipped.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BatchUploadStatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel leaves its value at zero.
        long rowId = 0;
        long associatedRowId = 0;
        int status = 0;
        // validateObjectHeader returns the end position of this object, so the loop stops there
        // even if more data follows.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    rowId = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    status = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    associatedRowId = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms the read position sits exactly at the object's end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new BatchUploadStatusParcel(rowId, status, associatedRowId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BatchUploadStatusParcel[size];
    }
}
