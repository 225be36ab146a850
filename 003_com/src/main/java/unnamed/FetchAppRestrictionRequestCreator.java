/*
 * Rebuilds a FetchAppRestrictionRequest from a safe-parcel by walking field headers up to the end
 * offset the object header gives. Field 1 is the account, read through GoogleAccount's creator,
 * and field 2 is the caller package string; any other id is skipped.
 */
package unnamed;

import com.google.android.gms.auth.aang.*;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.FetchAppRestrictionRequest;

/** Reads a FetchAppRestrictionRequest as its writeToParcel writes it. */
public final class FetchAppRestrictionRequestCreator implements Parcelable.Creator<FetchAppRestrictionRequest> {
    @Override
    public FetchAppRestrictionRequest createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Either value stays null when its field is missing, and the request is then built with
        // that null.
        GoogleAccount account = null;
        String callerPackage = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    account = SafeParcelReader.createParcelable(in, header, GoogleAccount.CREATOR);
                    break;
                case 2:
                    callerPackage = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws when reading did not stop exactly at the end offset, for example when a field's
        // size ran past it.
        SafeParcelReader.ensureAtEnd(in, end);
        return new FetchAppRestrictionRequest(account, callerPackage);
    }

    @Override
    public FetchAppRestrictionRequest[] newArray(int size) {
        return new FetchAppRestrictionRequest[size];
    }
}
