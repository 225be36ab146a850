/*
 * Rebuilds a FlagOverrides from a safe-parcel whose only known field, id 2, is a typed list of
 * entries, each decoded by FlagOverride.CREATOR.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FlagOverridesCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagOverrides[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If the parcel has no field 2 this stays null, not empty, and FlagOverrides receives that
        // null.
        ArrayList arrayList = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, FlagOverride.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the read position landed exactly on the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagOverrides(arrayList);
    }
}
