/*
 * A parcelable response holding two lists: the accounts as field 1 and the accounts with their
 * restriction state as field 2. GetAccountsResponseCreator reads them back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.GetAccountsResponseCreator;
import unnamed.ParcelWriter;

/**
 * Response for getting accounts.
 */
public final class GetAccountsResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GetAccountsResponse> CREATOR = new GetAccountsResponseCreator();

    public final List accounts;

    public final List restrictedAccounts;

    public GetAccountsResponse(List accounts, List restrictedAccounts) {
        this.accounts = accounts;
        this.restrictedAccounts = restrictedAccounts;
    }

    /** Every account with its app restriction state: the typed list of field 2. */
    public List<AccountWithAppRestrictionState> getAllAccountsWithAppRestrictions() {
        // Returns the stored raw list unchanged as a typed list, without checking what its
        // elements are.
        return restrictedAccounts;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        List accounts = this.accounts;
        int header = ParcelWriter.beginHeader(out, 20293);
        // Both lists are written as typed lists of parcelables, in field order 1 then 2.
        ParcelWriter.writeTypedList(out, 1, accounts);
        ParcelWriter.writeTypedList(out, 2, this.restrictedAccounts);
        ParcelWriter.finishHeader(out, header);
    }
}
