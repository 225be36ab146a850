/*
 * Reads a PersonFieldMetadataEntity from a SafeParcel object: an Integer at id 3 and a Boolean at
 * id 4. Every other id is skipped by its size.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds a PersonFieldMetadataEntity from the ids its writeToParcel uses. */
public final class PersonFieldMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Boxed types let an absent field reach the entity as null rather than as 0 or false.
        Integer container = null;
        Boolean primary = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 3:
                    container = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 4:
                    primary = SafeParcelReader.readBooleanObject(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that the reader stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PersonFieldMetadataEntity(container, primary);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PersonFieldMetadataEntity[i];
    }
}
