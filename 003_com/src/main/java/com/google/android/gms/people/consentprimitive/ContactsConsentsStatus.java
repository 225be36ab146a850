/*
 * Groups a coarse status, a detailed status and a config into one parcelable value. Each part is
 * written as its own nested safe-parcel object under ids 1 to 3. equals and hashCode delegate to
 * the parts, so two instances match when all three parts match by content.
 */
package com.google.android.gms.people.consentprimitive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class ContactsConsentsStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactsConsentsStatus> CREATOR = new ContactsConsentsStatusCreator();
    public final ContactsConsentsCoarseStatus coarseStatus;
    public final ContactsConsentsDetailedStatus detailedStatus;
    public final ContactsConsentsConfig config;

    /**
     * Stores the three parts by reference; equals and hashCode both tolerate null parts, since
     * Objects.equal and Arrays.hashCode accept nulls.
     */
    public ContactsConsentsStatus(ContactsConsentsCoarseStatus contactsConsentsCoarseStatus, ContactsConsentsDetailedStatus contactsConsentsDetailedStatus, ContactsConsentsConfig contactsConsentsConfig) {
        this.coarseStatus = contactsConsentsCoarseStatus;
        this.detailedStatus = contactsConsentsDetailedStatus;
        this.config = contactsConsentsConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsConsentsStatus)) {
            return false;
        }
        ContactsConsentsStatus contactsConsentsStatus = (ContactsConsentsStatus) obj;
        return Objects.equal(this.coarseStatus, contactsConsentsStatus.coarseStatus) && Objects.equal(this.detailedStatus, contactsConsentsStatus.detailedStatus) && Objects.equal(this.config, contactsConsentsStatus.config);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.coarseStatus, this.detailedStatus, this.config});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ContactsConsentsCoarseStatus contactsConsentsCoarseStatus = this.coarseStatus;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Each part writes itself inside its own header, so adding fields to a part does not shift
        // the ids used at this level; the flags argument i is forwarded.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, contactsConsentsCoarseStatus, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, this.detailedStatus, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, this.config, i);
        // Closes this object's header after the three nested ones, recording the total size that
        // bounds the reader's loop.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
