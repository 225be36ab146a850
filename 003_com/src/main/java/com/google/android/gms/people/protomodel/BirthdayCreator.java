/*
 * Reads a BirthdayEntity out of a SafeParcel object. Id 2 holds the nested
 * PersonFieldMetadataEntity, read through its CREATOR, and id 3 holds the date string. Fields may
 * arrive in any order, and any other id is skipped by its size.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds a BirthdayEntity from the ids its writeToParcel uses. */
public final class BirthdayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both values start as null, so a field that is absent stays null in the returned entity.
        // A repeated id keeps its last value.
        PersonFieldMetadataEntity metadata = null;
        String value = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    metadata = SafeParcelReader.createParcelable(parcel, readInt, PersonFieldMetadataEntity.CREATOR);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new BirthdayEntity(metadata, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BirthdayEntity[i];
    }
}
