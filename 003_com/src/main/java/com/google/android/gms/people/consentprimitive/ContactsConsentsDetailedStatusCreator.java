/*
 * Reads a ContactsConsentsDetailedStatus from a safe-parcel: the object header gives the end
 * offset, the loop reads field 1 as an int and field 2 as a Bundle, and ensureAtEnd checks the
 * loop stopped exactly at that end before the two-argument constructor runs.
 */
package com.google.android.gms.people.consentprimitive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds ContactsConsentsDetailedStatus from the fields its writeToParcel writes; other ids are skipped. */
public final class ContactsConsentsDetailedStatusCreator implements Parcelable.Creator<ContactsConsentsDetailedStatus> {
    @Override
    public ContactsConsentsDetailedStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: zero device contacts and a null bundle.
        int numDeviceContacts = 0;
        Bundle accountNameToSimImportCount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    numDeviceContacts = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountNameToSimImportCount = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Moves past the field by the length in its header, so unknown ids do not
                    // break the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere but the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactsConsentsDetailedStatus(numDeviceContacts, accountNameToSimImportCount);
    }

    @Override
    public ContactsConsentsDetailedStatus[] newArray(int size) {
        return new ContactsConsentsDetailedStatus[size];
    }
}
