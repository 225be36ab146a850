/*
 * A parcelable token request carrying the account, a scope as a string and as a list, package
 * names, certificate hashes, extra scopes, the caller id and package, a nonce, a session id, and
 * refresh, network and retry settings. writeToParcel writes fifteen fields numbered 1 to 15 in
 * declaration order. Null strings, lists and the nonce are left out, while ints and booleans
 * always get an inline header word followed by their value. GetTokenRequestCreator reads the block
 * back.
 */
package com.google.android.gms.auth.aang;

import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.GetTokenRequestCreator;
import unnamed.ParcelWriter;

/**
 * Request for getting a token.
 */
public final class GetTokenRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetTokenRequest> CREATOR = new GetTokenRequestCreator();

    public final GoogleAccount googleAccount;

    public final String scope;

    public final List scopeList;

    public final List packageNames;

    public final List certificateHashes;

    public final List extraScopes;

    public final int caller;

    public final String callerPackage;

    public final boolean requireContentUrl;

    public final byte[] nonce;

    public final String sessionId;

    public final boolean isForceRefresh;

    public final Network network;

    public final boolean allowNetworkFallback;

    public final int retryCount;

    public GetTokenRequest(
            GoogleAccount googleAccount, String scope, List scopeList,
            List packageNames, List certificateHashes, List extraScopes, int caller,
            String callerPackage, boolean requireContentUrl, byte[] nonce, String sessionId,
            boolean isForceRefresh, Network network, boolean allowNetworkFallback, int retryCount) {
        // Every argument is stored by reference with no checks, so the nonce array and the lists
        // are shared with the caller.
        this.googleAccount = googleAccount;
        this.scope = scope;
        this.scopeList = scopeList;
        this.packageNames = packageNames;
        this.certificateHashes = certificateHashes;
        this.extraScopes = extraScopes;
        this.caller = caller;
        this.callerPackage = callerPackage;
        this.requireContentUrl = requireContentUrl;
        this.nonce = nonce;
        this.sessionId = sessionId;
        this.isForceRefresh = isForceRefresh;
        this.network = network;
        this.allowNetworkFallback = allowNetworkFallback;
        this.retryCount = retryCount;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        GoogleAccount googleAccount = this.googleAccount;
        int header = ParcelWriter.beginHeader(out, 20293);
        // The account is written first as field 1, with the write flags passed on.
        ParcelWriter.writeParcelable(out, 1, googleAccount, flags);
        String scope = this.scope;
        // A null scope leaves field 2 out; the same holds for the lists in fields 3 to 6 below.
        if (scope != null) {
            int u = ParcelWriter.beginHeader(out, 2);
            out.writeString(scope);
            ParcelWriter.finishHeader(out, u);
        }
        List scopeList = this.scopeList;
        if (scopeList != null) {
            int u = ParcelWriter.beginHeader(out, 3);
            out.writeStringList(scopeList);
            ParcelWriter.finishHeader(out, u);
        }
        List packageNames = this.packageNames;
        if (packageNames != null) {
            int u = ParcelWriter.beginHeader(out, 4);
            out.writeStringList(packageNames);
            ParcelWriter.finishHeader(out, u);
        }
        List certificateHashes = this.certificateHashes;
        if (certificateHashes != null) {
            int u = ParcelWriter.beginHeader(out, 5);
            out.writeStringList(certificateHashes);
            ParcelWriter.finishHeader(out, u);
        }
        List extraScopes = this.extraScopes;
        if (extraScopes != null) {
            int u = ParcelWriter.beginHeader(out, 6);
            out.writeStringList(extraScopes);
            ParcelWriter.finishHeader(out, u);
        }
        // Inline field headers: (length 4 << 16) | field id
        int caller = this.caller;
        // 262151 is 262144 + 7: field 7, always holding the caller int.
        out.writeInt(262151);
        out.writeInt(caller);
        String callerPackage = this.callerPackage;
        if (callerPackage != null) {
            int u = ParcelWriter.beginHeader(out, 8);
            out.writeString(callerPackage);
            ParcelWriter.finishHeader(out, u);
        }
        boolean requireContentUrl = this.requireContentUrl;
        // 262153 is 262144 + 9: field 9, holding 1 or 0.
        out.writeInt(262153);
        out.writeInt(requireContentUrl ? 1 : 0);
        byte[] nonce = this.nonce;
        // A null nonce leaves field 10 out; otherwise the bytes are written with their length.
        if (nonce != null) {
            int u = ParcelWriter.beginHeader(out, 10);
            out.writeByteArray(nonce);
            ParcelWriter.finishHeader(out, u);
        }
        String sessionId = this.sessionId;
        if (sessionId != null) {
            int u = ParcelWriter.beginHeader(out, 11);
            out.writeString(sessionId);
            ParcelWriter.finishHeader(out, u);
        }
        boolean isForceRefresh = this.isForceRefresh;
        // 262156 is 262144 + 12: field 12, the force-refresh flag.
        out.writeInt(262156);
        out.writeInt(isForceRefresh ? 1 : 0);
        // The network goes through ParcelWriter as field 13, with the write flags passed on.
        ParcelWriter.writeParcelable(out, 13, this.network, flags);
        boolean allowNetworkFallback = this.allowNetworkFallback;
        // 262158 is 262144 + 14: field 14, the fallback flag.
        out.writeInt(262158);
        out.writeInt(allowNetworkFallback ? 1 : 0);
        int retryCount = this.retryCount;
        // 262159 is 262144 + 15: field 15, the retry count, written as a plain int.
        out.writeInt(262159);
        out.writeInt(retryCount);
        ParcelWriter.finishHeader(out, header);
    }
}
