/*
 * Rebuilds a FenceUpdateRequestImpl, the kind of request the fence API call writes into its
 * Parcel, from a SafeParcel-encoded Parcel that holds its operation list at field id 2.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FenceUpdateRequestImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, so the request is then built with a null list.
        ArrayList arrayListCreateTypedList = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Each element is decoded by UpdateFenceOperation.CREATOR; if id 2 repeats, the
                // later list replaces the earlier one.
                arrayListCreateTypedList = SafeParcelReader.createTypedList(parcel, header, UpdateFenceOperation.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new FenceUpdateRequestImpl(arrayListCreateTypedList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FenceUpdateRequestImpl[i];
    }
}
