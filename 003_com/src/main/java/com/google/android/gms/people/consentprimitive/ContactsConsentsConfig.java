/*
 * Carries nine options for a contacts consent flow: six boolean switches, an initial account, an
 * optional header string and a list of accounts. It writes them into a Parcel as a safe-parcel
 * object under ids 1 to 9. The matching creator reads those ids back and feeds the nine-argument
 * constructor in the same order. equals and hashCode cover all nine fields, so two configs match
 * only when every flag and every object agrees.
 */
package com.google.android.gms.people.consentprimitive;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.List;

public final class ContactsConsentsConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactsConsentsConfig> CREATOR = new ContactsConsentsConfigCreator();
    public final boolean showDeviceLocalContactsSyncConsent;
    public final boolean showDcConsent;
    public final boolean showSimImport;
    public final Account initialAccount;
    public final boolean showAccountPicker;
    public final boolean showDismissSpeedBump;
    public final String customChoiceHeader;
    /**
     * Raw List stored by reference, without copying; unlike the lists in
     * ContactsConsentsCoarseStatus, it is handed to the parcel writer directly.
     */
    public final List googleAccounts;
    public final boolean usePreselectedOptions;

    /**
     * Parameter order matches parcel ids 1 to 9, which the creator relies on when it passes its
     * values positionally.
     */
    public ContactsConsentsConfig(boolean showDeviceLocalContactsSyncConsent, boolean showDcConsent, boolean showSimImport, Account initialAccount, boolean showAccountPicker, boolean showDismissSpeedBump, String customChoiceHeader, List googleAccounts, boolean usePreselectedOptions) {
        this.showDeviceLocalContactsSyncConsent = showDeviceLocalContactsSyncConsent;
        this.showDcConsent = showDcConsent;
        this.showSimImport = showSimImport;
        this.initialAccount = initialAccount;
        this.showAccountPicker = showAccountPicker;
        this.showDismissSpeedBump = showDismissSpeedBump;
        this.customChoiceHeader = customChoiceHeader;
        this.googleAccounts = googleAccounts;
        this.usePreselectedOptions = usePreselectedOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsConsentsConfig)) {
            return false;
        }
        ContactsConsentsConfig contactsConsentsConfig = (ContactsConsentsConfig) obj;
        // Compares the six flags with ==, then the nullable account, header and list through
        // Objects.equal; the list comparison depends on element order.
        return this.showDeviceLocalContactsSyncConsent == contactsConsentsConfig.showDeviceLocalContactsSyncConsent && this.showDcConsent == contactsConsentsConfig.showDcConsent && this.showSimImport == contactsConsentsConfig.showSimImport && this.showAccountPicker == contactsConsentsConfig.showAccountPicker && this.showDismissSpeedBump == contactsConsentsConfig.showDismissSpeedBump && this.usePreselectedOptions == contactsConsentsConfig.usePreselectedOptions && Objects.equal(this.initialAccount, contactsConsentsConfig.initialAccount) && Objects.equal(this.customChoiceHeader, contactsConsentsConfig.customChoiceHeader) && Objects.equal(this.googleAccounts, contactsConsentsConfig.googleAccounts);
    }

    @Override
    public final int hashCode() {
        boolean showDeviceLocalContactsSyncConsent = this.showDeviceLocalContactsSyncConsent;
        boolean showDcConsent = this.showDcConsent;
        boolean showSimImport = this.showSimImport;
        Account initialAccount = this.initialAccount;
        boolean showAccountPicker = this.showAccountPicker;
        // The element order here differs from equals and from the field ids, which does not affect
        // correctness because only the set of fields has to match equals; keep both methods in
        // step when adding a field.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(showDeviceLocalContactsSyncConsent), Boolean.valueOf(showDcConsent), Boolean.valueOf(showSimImport), initialAccount, Boolean.valueOf(showAccountPicker), Boolean.valueOf(this.usePreselectedOptions), Boolean.valueOf(this.showDismissSpeedBump), this.customChoiceHeader, this.googleAccounts});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        boolean showDeviceLocalContactsSyncConsent = this.showDeviceLocalContactsSyncConsent;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, showDeviceLocalContactsSyncConsent);
        SafeParcelWriter.writeBoolean(parcel, 2, this.showDcConsent);
        SafeParcelWriter.writeBoolean(parcel, 3, this.showSimImport);
        // Writes the Account as a nested parcelable and forwards the flags argument i to it.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 4, this.initialAccount, i);
        SafeParcelWriter.writeBoolean(parcel, 5, this.showAccountPicker);
        SafeParcelWriter.writeBoolean(parcel, 6, this.showDismissSpeedBump);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 7, this.customChoiceHeader);
        // The list goes to the writer without first being copied or having null replaced.
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 8, this.googleAccounts);
        SafeParcelWriter.writeBoolean(parcel, 9, this.usePreselectedOptions);
        // Back-fills the object size so the reader's loop knows where this object ends.
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
