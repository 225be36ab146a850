/*
 * Reads a safe-parcel encoded AccountWithAppRestrictionState. After validating the object header,
 * it loops over field headers until the recorded end, fills field 1 (the account) and field 2 (the
 * restriction state), and then builds the object.
 */
package unnamed;

import com.google.android.gms.auth.aang.*;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.AccountWithAppRestrictionState;

/** Reads a AccountWithAppRestrictionState as its writeToParcel writes it. */
public final class AccountWithAppRestrictionStateCreator implements Parcelable.Creator<AccountWithAppRestrictionState> {
    @Override
    public AccountWithAppRestrictionState createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // A field missing from the parcel stays null and is passed to the constructor as null.
        GoogleAccount googleAccount = null;
        AppRestrictionState appRestrictionState = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    googleAccount = SafeParcelReader.createParcelable(in, header, GoogleAccount.CREATOR);
                    break;
                case 2:
                    appRestrictionState = SafeParcelReader.createParcelable(in, header, AppRestrictionState.CREATOR);
                    break;
                default:
                    // An unknown field id is skipped by its encoded length, so the fields after it
                    // still read correctly.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new AccountWithAppRestrictionState(googleAccount, appRestrictionState);
    }

    @Override
    public AccountWithAppRestrictionState[] newArray(int size) {
        return new AccountWithAppRestrictionState[size];
    }
}
