/*
 * A parcelable value for an auth token and its metadata: expiry in seconds, session-bound and
 * cacheable flags, scopes and an id token. The constructor rejects an empty token. equals and
 * hashCode compare every field except versionCode. writeToParcel writes seven numbered fields into
 * one block opened and closed through ParcelWriter, and CREATOR reads them back.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.List;

import unnamed.Checks;
import unnamed.ParcelWriter;
import unnamed.TokenDataCreator;

/**
 * The data returned from a token request: the auth token itself and its metadata.
 */
public class TokenData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new TokenDataCreator();

    /**
     * Written as field 1 but left out of equals and hashCode, so tokens that differ only in
     * version compare equal.
     */
    final int versionCode;
    public final String token;
    /**
     * A boxed Long, so it may be null; equals and hashCode handle null through Objects.
     */
    public final Long expirationTimeSecs;
    public final boolean isSessionBound;
    public final boolean isCacheable;
    public final List scopes;
    public final String idToken;

    public TokenData(int versionCode, String token, Long expirationTimeSecs,
              boolean isSessionBound, boolean isCacheable, List scopes, String idToken) {
        this.versionCode = versionCode;
        // Checked before anything is stored from the token, so an empty token fails construction.
        Checks.checkNotEmpty(token);
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isSessionBound = isSessionBound;
        this.isCacheable = isCacheable;
        this.scopes = scopes;
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TokenData)) {
            return false;
        }
        TokenData other = (TokenData) o;
        // TextUtils.equals and Objects.equals both count two nulls as equal, so tokens with no
        // expiry, scopes or id token can still match.
        return TextUtils.equals(this.token, other.token)
                && Objects.equals(this.expirationTimeSecs, other.expirationTimeSecs)
                && this.isSessionBound == other.isSessionBound
                && this.isCacheable == other.isCacheable
                && Objects.equals(this.scopes, other.scopes)
                && Objects.equals(this.idToken, other.idToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields equals compares, so equal tokens always hash alike.
        return Objects.hash(this.token, this.expirationTimeSecs, this.isSessionBound, this.isCacheable, this.scopes,
                this.idToken);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value beginHeader returns goes to finishHeader, which closes the block. Field ids 1
        // to 7 must stay in step with what TokenDataCreator reads.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.versionCode);
        ParcelWriter.writeString(out, 2, this.token);
        ParcelWriter.writeLongObject(out, 3, this.expirationTimeSecs);
        ParcelWriter.writeBoolean(out, 4, this.isSessionBound);
        ParcelWriter.writeBoolean(out, 5, this.isCacheable);
        ParcelWriter.writeStringList(out, 6, this.scopes);
        ParcelWriter.writeString(out, 7, this.idToken);
        ParcelWriter.finishHeader(out, header);
    }
}
