/*
 * Parses a ContactsConsentsConfig out of a Parcel. It loops over tagged fields up to the object's
 * recorded end, keeps the last value seen for each id from 1 to 9 and skips ids it does not know.
 * It then calls the constructor with the values in id order.
 */
package com.google.android.gms.people.consentprimitive;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ContactsConsentsConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Values for absent fields: null for the account, header and list, and false for all six
        // flags, so an object with no fields decodes to a config with every switch off.
        Account initialAccount = null;
        String customChoiceHeader = null;
        ArrayList googleAccounts = null;
        boolean usePreselectedOptions = false;
        boolean showDeviceLocalContactsSyncConsent = false;
        boolean showDcConsent = false;
        boolean showSimImport = false;
        boolean showAccountPicker = false;
        boolean showDismissSpeedBump = false;
        // Each pass reads one header int that holds the field id and payload size; every branch
        // consumes that payload, so the position advances each time.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 1:
                    showDeviceLocalContactsSyncConsent = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    showDcConsent = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    showSimImport = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    // Decodes the nested Account through Account.CREATOR, reading the form that
                    // writeParcelable produced for field 4.
                    initialAccount = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 5:
                    showAccountPicker = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    showDismissSpeedBump = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    customChoiceHeader = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    googleAccounts = SafeParcelReader.createTypedList(parcel, readInt, Account.CREATOR);
                    break;
                case 9:
                    usePreselectedOptions = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are stepped over by their recorded size, which lets this reader
                    // accept parcels from writers that have extra fields.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the position is not exactly at the recorded end, so a size mismatch fails here
        // instead of misaligning later reads from the same Parcel.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ContactsConsentsConfig(showDeviceLocalContactsSyncConsent, showDcConsent, showSimImport, initialAccount, showAccountPicker, showDismissSpeedBump, customChoiceHeader, googleAccounts, usePreselectedOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Typed, null-filled array as the Parcelable.Creator contract requires.
        return new ContactsConsentsConfig[i];
    }
}
