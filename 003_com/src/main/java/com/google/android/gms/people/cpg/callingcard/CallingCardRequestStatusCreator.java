/*
 * Reads a CallingCardRequestStatus back from a parcel, taking field 1 as the code and skipping
 * every other field.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CallingCardRequestStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 1 yields a status with code 0, the default set here.
        int code = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails unless the loop stopped exactly at the end offset taken from the header, so a
        // field whose size runs past the object is not accepted silently.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CallingCardRequestStatus(code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallingCardRequestStatus[size];
    }
}
