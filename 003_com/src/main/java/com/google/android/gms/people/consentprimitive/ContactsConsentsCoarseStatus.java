/*
 * Holds a snapshot of contacts consent state (three boolean flags, a suggestion id string and
 * three lists of accounts) and writes it into a Parcel as a safe-parcel object under field ids 1
 * to 7. The companion creator reads those ids back in any order and passes the values to the
 * constructor, so the ids used here and there must stay in step. equals and hashCode use the same
 * seven fields, so two instances built on either side of a Parcel compare by content.
 */
package com.google.android.gms.people.consentprimitive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ContactsConsentsCoarseStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactsConsentsCoarseStatus> CREATOR = new ContactsConsentsCoarseStatusCreator();
    public final boolean isDeviceLocalContactsSyncOn;
    public final boolean isDeviceLocalContactsSyncRecommended;
    public final String deviceLocalContactsSyncSuggestionId;
    /**
     * Raw List kept private and read only by equals, hashCode and writeToParcel; the constructor
     * stores the caller's reference without copying, so later changes the caller makes to that
     * list show through here.
     */
    private final List eligibleAndNotDisabledDcAccounts;
    private final List simImportEligibleAccounts;
    public final boolean recommendedToShow;
    private final List allowedAccounts;

    /**
     * Parameters follow the parcel field ids 1 to 7 in order, which is the order the creator
     * passes them in; the field declarations are ordered differently, so go by id when adding a
     * field.
     */
    public ContactsConsentsCoarseStatus(boolean isDeviceLocalContactsSyncOn, boolean isDeviceLocalContactsSyncRecommended, List eligibleAndNotDisabledDcAccounts, List simImportEligibleAccounts, String deviceLocalContactsSyncSuggestionId, boolean recommendedToShow, List allowedAccounts) {
        this.isDeviceLocalContactsSyncOn = isDeviceLocalContactsSyncOn;
        this.isDeviceLocalContactsSyncRecommended = isDeviceLocalContactsSyncRecommended;
        this.deviceLocalContactsSyncSuggestionId = deviceLocalContactsSyncSuggestionId;
        this.eligibleAndNotDisabledDcAccounts = eligibleAndNotDisabledDcAccounts;
        this.simImportEligibleAccounts = simImportEligibleAccounts;
        this.recommendedToShow = recommendedToShow;
        this.allowedAccounts = allowedAccounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsConsentsCoarseStatus)) {
            return false;
        }
        ContactsConsentsCoarseStatus contactsConsentsCoarseStatus = (ContactsConsentsCoarseStatus) obj;
        // Lists are compared through Objects.equal, which uses List.equals, so element order
        // matters and a null list does not equal an empty one.
        return this.isDeviceLocalContactsSyncOn == contactsConsentsCoarseStatus.isDeviceLocalContactsSyncOn && this.isDeviceLocalContactsSyncRecommended == contactsConsentsCoarseStatus.isDeviceLocalContactsSyncRecommended && Objects.equal(this.simImportEligibleAccounts, contactsConsentsCoarseStatus.simImportEligibleAccounts) && Objects.equal(this.eligibleAndNotDisabledDcAccounts, contactsConsentsCoarseStatus.eligibleAndNotDisabledDcAccounts) && Objects.equal(this.deviceLocalContactsSyncSuggestionId, contactsConsentsCoarseStatus.deviceLocalContactsSyncSuggestionId) && this.recommendedToShow == contactsConsentsCoarseStatus.recommendedToShow && Objects.equal(this.allowedAccounts, contactsConsentsCoarseStatus.allowedAccounts);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the seven values equals compares, so equal instances hash alike; the
        // flags are boxed with Boolean.valueOf to fit the Object array.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isDeviceLocalContactsSyncOn), Boolean.valueOf(this.isDeviceLocalContactsSyncRecommended), this.eligibleAndNotDisabledDcAccounts, this.simImportEligibleAccounts, this.deviceLocalContactsSyncSuggestionId, Boolean.valueOf(this.recommendedToShow), this.allowedAccounts});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        boolean isDeviceLocalContactsSyncOn = this.isDeviceLocalContactsSyncOn;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, isDeviceLocalContactsSyncOn);
        SafeParcelWriter.writeBoolean(parcel, 2, this.isDeviceLocalContactsSyncRecommended);
        // Missing account lists are written as empty lists.
        List eligibleAndNotDisabledDcAccounts = this.eligibleAndNotDisabledDcAccounts;
        // ImmutableList.copyOf snapshots the list at write time and throws NullPointerException on
        // a null element; because null becomes EMPTY, a reader gets an empty list where this side
        // held null.
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 3, (List) (eligibleAndNotDisabledDcAccounts == null ? RegularImmutableList.EMPTY : ImmutableList.copyOf(eligibleAndNotDisabledDcAccounts)));
        List simImportEligibleAccounts = this.simImportEligibleAccounts;
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 4, (List) (simImportEligibleAccounts == null ? RegularImmutableList.EMPTY : ImmutableList.copyOf(simImportEligibleAccounts)));
        // Unlike the lists, the string is passed along as is, with no substitution for null.
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 5, this.deviceLocalContactsSyncSuggestionId);
        SafeParcelWriter.writeBoolean(parcel, 6, this.recommendedToShow);
        List allowedAccounts = this.allowedAccounts;
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 7, (List) (allowedAccounts == null ? RegularImmutableList.EMPTY : ImmutableList.copyOf(allowedAccounts)));
        // Back-fills the size reserved by beginObjectHeader, which the reader uses as the end
        // bound of its field loop; every field write must sit between these two calls.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
