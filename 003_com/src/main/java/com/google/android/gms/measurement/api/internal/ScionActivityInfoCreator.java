/*
 * Rebuilds ScionActivityInfo from a Parcel by walking field headers up to the end recorded in the
 * object header, matching ids 1, 2 and 3 to the hash code, class name and Intent and skipping any
 * other id. Fields missing from the parcel leave zero or null.
 */
package com.google.android.gms.measurement.api.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScionActivityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int hashCode = 0;
        Intent intent = null;
        String className = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(readInt);
            // The branches map id 1 to the int, 2 to the class name, 3 to the Intent, and any
            // other id to a skip.
            if (fieldId == 1) {
                hashCode = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    // Intent.CREATOR rebuilds the nested Intent from its own block inside this
                    // field.
                    intent = SafeParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
                }
            } else {
                className = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Fails the read if the fields did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ScionActivityInfo(hashCode, className, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScionActivityInfo[size];
    }
}
