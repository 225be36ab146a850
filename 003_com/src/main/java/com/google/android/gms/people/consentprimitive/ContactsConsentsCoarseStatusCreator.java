/*
 * Rebuilds a ContactsConsentsCoarseStatus from a Parcel by walking tagged fields until the
 * object's recorded end, then passing the collected values to the constructor. Fields may arrive
 * in any order, and ids it does not know are skipped, so a writer that adds fields can still be
 * read here.
 */
package com.google.android.gms.people.consentprimitive;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ContactsConsentsCoarseStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Values used when a field id never appears: false for the three flags, null for the three
        // lists and an empty string for the suggestion id.
        boolean isDeviceLocalContactsSyncOn = false;
        ArrayList eligibleAndNotDisabledDcAccounts = null;
        ArrayList simImportEligibleAccounts = null;
        String deviceLocalContactsSyncSuggestionId = "";
        ArrayList allowedAccounts = null;
        boolean recommendedToShow = false;
        boolean isDeviceLocalContactsSyncRecommended = false;
        // Each header int packs a field id and a payload size; getFieldId extracts the id, and
        // every branch below consumes that payload, so each pass moves the position forward toward
        // the end.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    isDeviceLocalContactsSyncOn = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    isDeviceLocalContactsSyncRecommended = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    // Builds the Account elements with Account.CREATOR; if an id appears twice,
                    // the later list replaces the earlier one.
                    eligibleAndNotDisabledDcAccounts = SafeParcelReader.createTypedList(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    simImportEligibleAccounts = SafeParcelReader.createTypedList(parcel, readInt, Account.CREATOR);
                    break;
                case 5:
                    deviceLocalContactsSyncSuggestionId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    recommendedToShow = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    allowedAccounts = SafeParcelReader.createTypedList(parcel, readInt, Account.CREATOR);
                    break;
                default:
                    // Steps over the payload using the size stored in the header, keeping the
                    // position aligned on the next field's header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end and throws otherwise, so a
        // truncated or oversized object fails here.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ContactsConsentsCoarseStatus(isDeviceLocalContactsSyncOn, isDeviceLocalContactsSyncRecommended, eligibleAndNotDisabledDcAccounts, simImportEligibleAccounts, deviceLocalContactsSyncSuggestionId, recommendedToShow, allowedAccounts);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Typed array as the Parcelable.Creator contract requires; its elements start out null.
        return new ContactsConsentsCoarseStatus[i];
    }
}
