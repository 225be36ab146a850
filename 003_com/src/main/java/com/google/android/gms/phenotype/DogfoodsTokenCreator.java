/*
 * Rebuilds a DogfoodsToken from a safe-parcel by reading the object header for its end offset,
 * then walking field headers up to that point.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DogfoodsTokenCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new DogfoodsToken[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only field 2, a byte array, is used; other ids are skipped, and a missing field 2
            // yields a token built with null bytes.
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    bArr = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DogfoodsToken(bArr);
    }
}
