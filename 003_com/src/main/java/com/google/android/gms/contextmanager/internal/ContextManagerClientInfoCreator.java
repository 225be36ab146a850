/*
 * Rebuilds a ContextManagerClientInfo from a Parcel in the SafeParcel layout. createFromParcel
 * reads the object header to find the object's end position. It then reads tagged fields up to
 * that position, storing each value by field id in its matching local, and passes all eleven
 * values to the constructor in id order from 2 to 12. When a field is absent, strings stay null
 * and ints stay 0; unknown ids are skipped.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContextManagerClientInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field5 = null;
        String field8 = null;
        String field9 = null;
        String field12 = null;
        int field4 = 0;
        int field6 = 0;
        int field7 = 0;
        int field10 = 0;
        int field11 = 0;
        // Fields may arrive in any order because each case assigns by id; a repeated id overwrites
        // the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    field10 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Skipping by the size in the header keeps the position on the next field's
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments mix String and int in field id order, so swapping two of the same type, such
        // as field2 and field3, would still compile but would assign the values to the wrong
        // fields.
        return new ContextManagerClientInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    /**
     * Parcel uses this to build a typed array when it reads arrays of this class.
     */
    public final Object[] newArray(int size) {
        return new ContextManagerClientInfo[size];
    }
}
