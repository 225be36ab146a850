/*
 * Reads a ContactsConsentsStatus from a safe-parcel by walking field headers up to the end offset
 * from validateObjectHeader: fields 1, 2 and 3 are nested parcelables, each decoded by the CREATOR
 * of its own type, and other ids are skipped by their encoded length.
 */
package com.google.android.gms.people.consentprimitive;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds ContactsConsentsStatus from the fields its writeToParcel writes; other ids are skipped. */
public final class ContactsConsentsStatusCreator implements Parcelable.Creator<ContactsConsentsStatus> {
    @Override
    public ContactsConsentsStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each of the three stays null if its field is missing, and the constructor then receives
        // that null.
        ContactsConsentsCoarseStatus coarseStatus = null;
        ContactsConsentsDetailedStatus detailedStatus = null;
        ContactsConsentsConfig config = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    coarseStatus = SafeParcelReader.createParcelable(parcel, header, ContactsConsentsCoarseStatus.CREATOR);
                    break;
                case 2:
                    detailedStatus = SafeParcelReader.createParcelable(parcel, header, ContactsConsentsDetailedStatus.CREATOR);
                    break;
                case 3:
                    config = SafeParcelReader.createParcelable(parcel, header, ContactsConsentsConfig.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the nested reads left the position short of or past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactsConsentsStatus(coarseStatus, detailedStatus, config);
    }

    @Override
    public ContactsConsentsStatus[] newArray(int size) {
        return new ContactsConsentsStatus[size];
    }
}
