/*
 * Rebuilds a GetAccountsRequest from a parcel record read with SafeParcelReader. The object header
 * gives where the record ends. Each field is then read by the id in its own header until that
 * point, and the five values go to the constructor. The order of fields inside the parcel does not
 * matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.GetAccountsRequest;

import java.util.List;

/** Reads a GetAccountsRequest as its writeToParcel writes it. */
public final class GetAccountsRequestCreator implements Parcelable.Creator<GetAccountsRequest> {
    @Override
    public GetAccountsRequest createFromParcel(Parcel in) {
        // end is the data position just past this object. The loop stops there, so data after the
        // record in the parcel is left unread.
        int end = SafeParcelReader.validateObjectHeader(in);
        // These are the values a field keeps when the parcel omits it: null for the string and the
        // lists, false for both flags.
        String accountType = null;
        List allowedPackages = null;
        List blockedPackages = null;
        boolean includeAccountsWithoutApps = false;
        boolean requireAuthentication = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // A repeated id overwrites the earlier value. Ids other than 1 to 5 are skipped over
            // by the size in their header.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    accountType = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    allowedPackages = SafeParcelReader.createStringList(in, header);
                    break;
                case 3:
                    blockedPackages = SafeParcelReader.createStringList(in, header);
                    break;
                case 4:
                    includeAccountsWithoutApps = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    requireAuthentication = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetAccountsRequest(accountType, allowedPackages, blockedPackages, includeAccountsWithoutApps, requireAuthentication);
    }

    @Override
    public GetAccountsRequest[] newArray(int size) {
        return new GetAccountsRequest[size];
    }
}
