/*
 * Rebuilds a FenceStateMapImpl from a SafeParcel-encoded Parcel that holds one Bundle at field id
 * 2.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FenceStateMapImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, and the map is then built from a null Bundle.
        Bundle bundleCreateBundle = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = parcel.readInt();
            // Any other field id is skipped, and a repeated id 2 overwrites the earlier Bundle.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundleCreateBundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Checks that reading ended exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new FenceStateMapImpl(bundleCreateBundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FenceStateMapImpl[i];
    }
}
