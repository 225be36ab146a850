/*
 * Decodes a GenericDimension from a safe-parcel as two int fields, ids 1 and 2, passed to the
 * constructor in that order.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GenericDimensionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GenericDimension[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both default to 0, so a missing field cannot be told apart from one written as 0.
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // Any other id is skipped using the size in its header, leaving both values as
                // they were.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GenericDimension(i, i2);
    }
}
