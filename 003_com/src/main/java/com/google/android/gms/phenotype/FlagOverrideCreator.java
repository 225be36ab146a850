/*
 * Reads a FlagOverride back from a safe-parcel by looping over field headers up to the object's
 * end offset. It fills local defaults as ids arrive and calls the constructor once at the end.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagOverrideCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagOverride[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        String str = null;
        String str2 = null;
        Flag flag = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 2 and 3 are strings, 4 is a nested Flag decoded by its own creator, and 5 is a
            // boolean. Absent fields stay null or false, and unknown ids are skipped rather than
            // rejected.
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    flag = SafeParcelReader.createParcelable(parcel, readInt, Flag.CREATOR);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 2 becomes the first argument and field 5 the last.
        return new FlagOverride(str, str2, flag, z);
    }
}
