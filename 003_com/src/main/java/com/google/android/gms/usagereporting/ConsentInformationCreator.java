/*
 * Rebuilds a consent information object from a safe-parcel. Field 1 is a typed list of account
 * consent records, and fields 2 and 3 are booleans. A field missing from the parcel keeps its
 * default, which is null for the list and false for both flags.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ConsentInformationCreator
        implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ConsentInformation[i];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        Parcel parcel = source;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList accountConsents = null;
        boolean flag2 = false;
        boolean flag3 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    // Each element is decoded by the account record type's CREATOR, so an element
                    // has the layout that the account consent creator reads.
                    accountConsents = SafeParcelReader.createTypedList(parcel, readHeader, ConsentInformation$AccountConsentInformation.CREATOR);
                    break;
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConsentInformation(accountConsents, flag2, flag3);
    }
}
