/*
 * Rebuilds a CreateCallingCardResponse from a parcel, sending field 1 to the status creator and
 * field 2 to the identifier creator, within the bounds of the object header.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CreateCallingCardResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        CallingCardRequestStatus callingCardRequestStatus = null;
        CallingCardIdentifier callingCardIdentifier = null;
        // The loop runs until the read position reaches the end offset from the header; fields may
        // come in any order, and a missing field leaves its value null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    callingCardRequestStatus = SafeParcelReader.createParcelable(parcel, readInt, CallingCardRequestStatus.CREATOR);
                    break;
                case 2:
                    callingCardIdentifier = SafeParcelReader.createParcelable(parcel, readInt, CallingCardIdentifier.CREATOR);
                    break;
                default:
                    // Unrecognized ids are skipped by their size, so the loop does not stall on
                    // them.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow the constructor's order: status, then identifier.
        return new CreateCallingCardResponse(callingCardRequestStatus, callingCardIdentifier);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CreateCallingCardResponse[size];
    }
}
