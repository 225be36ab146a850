/*
 * A parcelable filter for an accounts lookup: an account type, allowed and blocked package lists,
 * and two flags. writeToParcel builds each field by hand. A null string or list is left out
 * entirely, with no header, while both booleans are always written as a header word followed by 1
 * or 0. GetAccountsRequestCreator reads the block back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.GetAccountsRequestCreator;
import unnamed.ParcelWriter;

/**
 * Request object for getting accounts.
 */
public final class GetAccountsRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GetAccountsRequest> CREATOR = new GetAccountsRequestCreator();

    public final String accountType;

    public final List allowedPackages;

    public final List blockedPackages;

    public final boolean includeAccountsWithoutApps;

    public final boolean requireAuthentication;

    public GetAccountsRequest(
            String accountType, List allowedPackages, List blockedPackages,
            boolean includeAccountsWithoutApps, boolean requireAuthentication) {
        this.accountType = accountType;
        this.allowedPackages = allowedPackages;
        this.blockedPackages = blockedPackages;
        this.includeAccountsWithoutApps = includeAccountsWithoutApps;
        this.requireAuthentication = requireAuthentication;
    }

    /**
     * A request that does not ask for authentication (RestrictedGoogleAuth's form, which gives the
     * first four values only).
     */
    public GetAccountsRequest(
            String accountType, List allowedPackages, List blockedPackages,
            boolean includeAccountsWithoutApps) {
        // Delegates to the full constructor with requireAuthentication set to false.
        this(accountType, allowedPackages, blockedPackages, includeAccountsWithoutApps, false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String accountType = this.accountType;
        int header = ParcelWriter.beginHeader(out, 20293);
        // A null account type writes nothing, so the reader finds field 1 absent.
        if (accountType != null) {
            int u = ParcelWriter.beginHeader(out, 1);
            out.writeString(accountType);
            ParcelWriter.finishHeader(out, u);
        }
        List allowedPackages = this.allowedPackages;
        // Each list is written only when non-null, under its own header (2 for allowed, 3 for
        // blocked).
        if (allowedPackages != null) {
            int u = ParcelWriter.beginHeader(out, 2);
            out.writeStringList(allowedPackages);
            ParcelWriter.finishHeader(out, u);
        }
        List blockedPackages = this.blockedPackages;
        if (blockedPackages != null) {
            int u = ParcelWriter.beginHeader(out, 3);
            out.writeStringList(blockedPackages);
            ParcelWriter.finishHeader(out, u);
        }
        // Inline field headers: (length 4 << 16) | field id
        boolean includeAccountsWithoutApps = this.includeAccountsWithoutApps;
        // 262148 is 262144 + 4: field 4, followed by one int holding 1 or 0.
        out.writeInt(262148);
        out.writeInt(includeAccountsWithoutApps ? 1 : 0);
        boolean requireAuthentication = this.requireAuthentication;
        // 262149 is 262144 + 5: field 5, written even when false.
        out.writeInt(262149);
        out.writeInt(requireAuthentication ? 1 : 0);
        ParcelWriter.finishHeader(out, header);
    }
}
