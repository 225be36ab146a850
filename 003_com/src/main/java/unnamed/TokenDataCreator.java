/*
 * Reads a TokenData from a SafeParcel. The header check yields the object's end position, and each
 * field header's id then picks which value to read until that end. Ids without a case are skipped,
 * and fields absent from the parcel keep the defaults set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.TokenData;

import java.util.List;

/** Reads a TokenData as its writeToParcel writes it. */
public final class TokenDataCreator implements Parcelable.Creator<TokenData> {
    @Override
    public TokenData createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String token = null;
        // A Long object, so a parcel without field 3 leaves the expiration null rather than 0.
        Long expirationTimeSecs = null;
        boolean isSessionBound = false;
        boolean isCacheable = false;
        List scopes = null;
        String idToken = null;
        while (in.dataPosition() < end) {
            // Each header carries the field's id, read by getFieldId, and the length data the read
            // calls use to consume exactly that field.
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    expirationTimeSecs = SafeParcelReader.readLongObject(in, header);
                    break;
                case 4:
                    isSessionBound = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    isCacheable = SafeParcelReader.readBoolean(in, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createStringList(in, header);
                    break;
                case 7:
                    idToken = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws unless reading stopped exactly at end, so a malformed field length is caught
        // here.
        SafeParcelReader.ensureAtEnd(in, end);
        return new TokenData(versionCode, token, expirationTimeSecs, isSessionBound, isCacheable, scopes, idToken);
    }

    @Override
    public TokenData[] newArray(int size) {
        return new TokenData[size];
    }
}
