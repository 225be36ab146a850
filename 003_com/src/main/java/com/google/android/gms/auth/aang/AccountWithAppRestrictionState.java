/*
 * A parcelable pairing of a GoogleAccount with its AppRestrictionState. equals, hashCode and
 * toString all use both values. writeToParcel writes them as fields 1 and 2, and
 * AccountWithAppRestrictionStateCreator reads them back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import unnamed.AccountWithAppRestrictionStateCreator;
import unnamed.ParcelWriter;

/** The account and app restriction state for the account. */
public class AccountWithAppRestrictionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountWithAppRestrictionState> CREATOR =
            new AccountWithAppRestrictionStateCreator();

    /** The account. */
    public final GoogleAccount googleAccount;

    /** The app restriction state. */
    public final AppRestrictionState appRestrictionState;

    public AccountWithAppRestrictionState(
            GoogleAccount googleAccount, AppRestrictionState appRestrictionState) {
        // Both references are stored as given, with no null checks.
        this.googleAccount = googleAccount;
        this.appRestrictionState = appRestrictionState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountWithAppRestrictionState)) {
            return false;
        }
        AccountWithAppRestrictionState account = (AccountWithAppRestrictionState) o;
        // equals is called on this object's own fields, so both must be non-null here; null fields
        // on the other object simply compare unequal.
        return googleAccount.equals(account.googleAccount) && appRestrictionState.equals(account.appRestrictionState);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null fields, so hashing works even where equals would not.
        return Objects.hash(googleAccount, appRestrictionState);
    }

    @Override
    public final String toString() {
        // Each %s takes the value's own toString, for example
        // AccountWithAppRestrictionState{googleAccount=<account>, appRestrictionState=<state>}.
        return String.format(
                "AccountWithAppRestrictionState{googleAccount=%s, appRestrictionState=%s}",
                googleAccount, appRestrictionState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        // The write flags are passed on unchanged to both nested parcelables.
        ParcelWriter.writeParcelable(out, 1, googleAccount, flags);
        ParcelWriter.writeParcelable(out, 2, appRestrictionState, flags);
        ParcelWriter.finishHeader(out, header);
    }
}
