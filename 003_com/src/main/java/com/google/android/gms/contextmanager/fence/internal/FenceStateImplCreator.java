/*
 * Rebuilds a FenceStateImpl from a SafeParcel-encoded Parcel by reading field ids 2 to 6 in any
 * order, skipping all others, and passing the values to the constructor.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.contextmanager.ContextData;

import java.util.ArrayList;

public final class FenceStateImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields keep their defaults: 0 for both states and for the update time, and null
        // for the string and the list.
        long lastFenceUpdateTimeMillis = 0;
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayListCreateTypedList = null;
        String strCreateString = null;
        int currentState = 0;
        int previousState = 0;
        // The loop stops at the end offset returned by validateObjectHeader, so any data after
        // this object in the parcel is left unread.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = parcel.readInt();
            // Field ids map to values as follows: 2 is the current state, 5 the previous state, 3
            // the update time, 4 the string and 6 the list. For example, a parcel with only id 5
            // set to 1 gives a previous state of 1 and a current state of 0.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    currentState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    lastFenceUpdateTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    strCreateString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    previousState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Each list element is built by ContextData.CREATOR.
                    arrayListCreateTypedList = SafeParcelReader.createTypedList(parcel, header, ContextData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // The constructor's argument order differs from the field-id order, so a changed id must
        // also be matched in this call.
        return new FenceStateImpl(currentState, lastFenceUpdateTimeMillis, strCreateString, previousState, arrayListCreateTypedList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FenceStateImpl[i];
    }
}
