/*
 * Rebuilds a CallingCardMetadata from a parcel by walking the tagged fields inside the object
 * header and handing each nested part to its own creator.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CallingCardMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        CallingCardFontData callingCardFontData = null;
        CallingCardFullScreenImageData callingCardFullScreenImageData = null;
        // Fields are matched by id, not by position, so they may arrive in any order; an id
        // missing from the parcel leaves its part null, and a repeated id keeps the last value
        // read.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    callingCardFontData = SafeParcelReader.createParcelable(parcel, readInt, CallingCardFontData.CREATOR);
                    break;
                case 2:
                    callingCardFullScreenImageData = SafeParcelReader.createParcelable(parcel, readInt, CallingCardFullScreenImageData.CREATOR);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped by their recorded size, so the loop still
                    // reaches the end position.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CallingCardMetadata(callingCardFontData, callingCardFullScreenImageData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallingCardMetadata[size];
    }
}
