/*
 * A parcelable request naming the account whose app restriction is fetched and the calling
 * package. writeToParcel writes them as fields 1 and 2, and FetchAppRestrictionRequestCreator
 * reads them back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.FetchAppRestrictionRequestCreator;
import unnamed.ParcelWriter;

/**
 * Request object for fetching an app restriction.
 */
public class FetchAppRestrictionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FetchAppRestrictionRequest> CREATOR =
            new FetchAppRestrictionRequestCreator();

    /** The account to fetch the restriction for. */
    public final GoogleAccount account;

    /**
     * Sent as string field 2.
     */
    public final String callerPackage;

    public FetchAppRestrictionRequest(
            GoogleAccount account, String callerPackage) {
        this.account = account;
        this.callerPackage = callerPackage;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        // The write flags are passed on to the nested account.
        ParcelWriter.writeParcelable(out, 1, account, flags);
        ParcelWriter.writeString(out, 2, callerPackage);
        ParcelWriter.finishHeader(out, header);
    }
}
