/*
 * Rebuilds an account consent record from a safe-parcel. It reads the object header to learn where
 * the record ends, then walks field headers up to that point, keeping fields 1 to 3 and skipping
 * any other id. Fields that are absent from the parcel stay null.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountConsentInformationCreator
        implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ConsentInformation$AccountConsentInformation[i];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        Parcel parcel = source;
        // This holds the end offset of the record, not a field value, and both the loop and the
        // final check compare against it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField = null;
        byte[] bytesField = null;
        ArrayList integerListField = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    stringField = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    bytesField = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 3:
                    integerListField = SafeParcelReader.createIntegerList(parcel, readHeader);
                    break;
                default:
                    // Skipping by the size in the header keeps the read position on the next field
                    // header when this reader does not know the id.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the record's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConsentInformation$AccountConsentInformation(stringField, bytesField, integerListField);
    }
}
