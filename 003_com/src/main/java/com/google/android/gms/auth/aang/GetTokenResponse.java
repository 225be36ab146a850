/*
 * A parcelable response carrying the token string and its Oauth2TokenMetadata. writeToParcel
 * writes them as fields 1 and 2 in one block, and GetTokenResponseCreator reads them back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetTokenResponseCreator;
import unnamed.ParcelWriter;

/**
 * Response for getting a token.
 */
public final class GetTokenResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GetTokenResponse> CREATOR = new GetTokenResponseCreator();

    /**
     * The token string.
     */
    public final String token;

    /**
     * The metadata associated with the token.
     */
    public final Oauth2TokenMetadata tokenMetadata;

    public GetTokenResponse(String token, Oauth2TokenMetadata tokenMetadata) {
        this.token = token;
        this.tokenMetadata = tokenMetadata;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String token = this.token;
        int header = ParcelWriter.beginHeader(out, 20293);
        // The token is written as string field 1, and the metadata as parcelable field 2 with the
        // write flags passed on.
        ParcelWriter.writeString(out, 1, token);
        ParcelWriter.writeParcelable(out, 2, this.tokenMetadata, flags);
        ParcelWriter.finishHeader(out, header);
    }
}
