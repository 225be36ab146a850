/*
 * Reads a response object from a Parcel as tagged safe-parcel fields: id 1 is the version code and
 * id 2 the response bytes. Unknown ids are skipped, and the parcel position is checked against the
 * header's end offset. If the response bytes are absent they stay null and are passed to
 * GassResponseParcel as null.
 */
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GassResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        byte[] responseBytes = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    responseBytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GassResponseParcel(versionCode, responseBytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GassResponseParcel[size];
    }
}
