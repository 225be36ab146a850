/*
 * Rebuilds a ContextFenceRegistrationStub from a SafeParcel-encoded Parcel by reading tagged
 * fields up to the object's end position.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContextFenceRegistrationStubCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: version 0, a null string and a null
        // stub.
        long fenceVersion = 0;
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String strCreateString = null;
        ContextFenceStub contextFenceStub = null;
        // Each field starts with an int header carrying its id. Ids 2, 3 and 4 are read, and any
        // other id is skipped, so extra fields do not break decoding.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    strCreateString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    contextFenceStub = SafeParcelReader.createParcelable(parcel, header, ContextFenceStub.CREATOR);
                    break;
                case 4:
                    fenceVersion = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new ContextFenceRegistrationStub(strCreateString, contextFenceStub, fenceVersion);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ContextFenceRegistrationStub[i];
    }
}
