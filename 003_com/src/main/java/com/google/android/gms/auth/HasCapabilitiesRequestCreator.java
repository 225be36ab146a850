/*
 * Rebuilds a HasCapabilitiesRequest from a safe parcel by reading tagged fields until it reaches
 * the end position given by the object header.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HasCapabilitiesRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HasCapabilitiesRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The result is the end position of this object's data, and the loop below reads field
        // headers until it reaches that position.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel stays null in the built request.
        Account account = null;
        String[] strArr = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Ids 1 to 3 mirror the writer; any other id is skipped by its length, so a parcel
            // that carries extra fields still reads.
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 2:
                    strArr = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the read position is exactly at the object's end, so a parcel whose
        // lengths disagree is rejected.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new HasCapabilitiesRequest(account, strArr, bundle);
    }
}
