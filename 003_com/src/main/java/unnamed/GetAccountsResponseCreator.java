/*
 * Rebuilds a GetAccountsResponse from a parcel record read with SafeParcelReader. Within the
 * bounds its object header gives, field 1 becomes a list of GoogleAccount and field 2 a list of
 * AccountWithAppRestrictionState, each item made through that type's CREATOR.
 */
package unnamed;

import com.google.android.gms.auth.aang.*;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.GetAccountsResponse;

import java.util.List;

/** Reads a GetAccountsResponse as its writeToParcel writes it. */
public final class GetAccountsResponseCreator implements Parcelable.Creator<GetAccountsResponse> {
    @Override
    public GetAccountsResponse createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // A list whose field is absent stays null, not empty, when it reaches the constructor.
        List accounts = null;
        List restrictedAccounts = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    accounts = SafeParcelReader.createTypedList(in, header, GoogleAccount.CREATOR);
                    break;
                case 2:
                    restrictedAccounts = SafeParcelReader.createTypedList(in, header, AccountWithAppRestrictionState.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Checks that reading stopped exactly at end before the response is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetAccountsResponse(accounts, restrictedAccounts);
    }

    @Override
    public GetAccountsResponse[] newArray(int size) {
        return new GetAccountsResponse[size];
    }
}
