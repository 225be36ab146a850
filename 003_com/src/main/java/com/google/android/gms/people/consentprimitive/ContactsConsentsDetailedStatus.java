/*
 * Holds a device contact count and a Bundle of per-account integer counts, writes them into a
 * Parcel as ids 1 and 2, and exposes the Bundle as an immutable map keyed by Account. equals and
 * hashCode work on that rebuilt map instead of the Bundle, because Bundle does not define equality
 * by content.
 */
package com.google.android.gms.people.consentprimitive;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;

import java.util.Arrays;

public final class ContactsConsentsDetailedStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactsConsentsDetailedStatus> CREATOR = new ContactsConsentsDetailedStatusCreator();
    public final int numDeviceContacts;
    /**
     * Keys are account names and values are ints read with getInt; the Bundle is stored by
     * reference, so anyone sharing it sees the same data.
     */
    public final Bundle accountNameToSimImportCount;

    public ContactsConsentsDetailedStatus(int numDeviceContacts, Bundle accountNameToSimImportCount) {
        this.numDeviceContacts = numDeviceContacts;
        this.accountNameToSimImportCount = accountNameToSimImportCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsConsentsDetailedStatus)) {
            return false;
        }
        ContactsConsentsDetailedStatus contactsConsentsDetailedStatus = (ContactsConsentsDetailedStatus) obj;
        return this.numDeviceContacts == contactsConsentsDetailedStatus.numDeviceContacts && Objects.equal(getAccountNameToSimImportMap(), contactsConsentsDetailedStatus.getAccountNameToSimImportMap());
    }

    /**
     * Builds a fresh map on every call in the Bundle's key order; equals and hashCode each call
     * it, so their cost grows with the number of keys.
     */
    public final ImmutableMap getAccountNameToSimImportMap() {
        ImmutableMap$Builder builder = new ImmutableMap$Builder();
        Bundle bundle = this.accountNameToSimImportCount;
        // Bundle keys are Google account names.
        for (String accountName : bundle.keySet()) {
            // Each name becomes an Account of type "com.google": a key "acct1" holding 3 yields
            // Account("acct1", "com.google") -> 3. A key whose value is not an int reads as 0
            // through getInt.
            builder.put$ar$ds$de9b9d28_0(new Account(accountName, "com.google"), Integer.valueOf(bundle.getInt(accountName)));
        }
        // Bundle keys are distinct and the account type is fixed, so no two entries share a key
        // and buildOrThrow never meets a duplicate.
        return builder.buildOrThrow();
    }

    @Override
    public final int hashCode() {
        // Hashes the rebuilt map rather than the Bundle to stay consistent with equals;
        // ImmutableMap hashes by content, independent of entry order.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.numDeviceContacts), getAccountNameToSimImportMap()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int numDeviceContacts = this.numDeviceContacts;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, numDeviceContacts);
        // The Bundle is written whole as field 2; the counts stay keyed by name in the parcel, and
        // the Account map exists only on the Java side.
        SafeParcelWriter.writeBundle$ar$ds(parcel, 2, this.accountNameToSimImportCount);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
