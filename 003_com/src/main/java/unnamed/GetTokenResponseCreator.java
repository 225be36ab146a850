/*
 * Rebuilds a GetTokenResponse from a parcel record read with SafeParcelReader. Field 1 is the
 * token string, and field 2 is its metadata, read through Oauth2TokenMetadata's CREATOR. Any other
 * id is skipped.
 */
package unnamed;

import com.google.android.gms.auth.aang.*;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.GetTokenResponse;

/** Reads a GetTokenResponse as its writeToParcel writes it. */
public final class GetTokenResponseCreator implements Parcelable.Creator<GetTokenResponse> {
    @Override
    public GetTokenResponse createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Either value stays null when its field is absent, and the response is still built with
        // that null.
        String token = null;
        Oauth2TokenMetadata tokenMetadata = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    tokenMetadata = SafeParcelReader.createParcelable(in, header, Oauth2TokenMetadata.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Reading must have ended exactly at the record's end before the response is returned.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetTokenResponse(token, tokenMetadata);
    }

    @Override
    public GetTokenResponse[] newArray(int size) {
        return new GetTokenResponse[size];
    }
}
