/*
 * Carries an account's email and type across a Parcel in the safe-parcel format, under field ids 1
 * and 2, with value equality over both strings.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

/**
 * The account service's GoogleAccount: the account's email and account type (what
 * RestrictedGoogleAuth builds an android.accounts.Account from). Field ids 1 and 2 are this
 * program's choice; no file gives the service's.
 */
public final class GoogleAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleAccount> CREATOR = new Parcelable.Creator<GoogleAccount>() {
        @Override
        public GoogleAccount createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            // Fields absent from the parcel stay null, so a parcel holding only field 1 gives an
            // account with a null type.
            String email = null;
            String accountType = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // Fields are read in whatever order they appear; an id other than 1 or 2 is
                // skipped over.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        email = SafeParcelReader.createString(in, header);
                        break;
                    case 2:
                        accountType = SafeParcelReader.createString(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Checks the read position against the object's end taken from the header.
            SafeParcelReader.ensureAtEnd(in, end);
            return new GoogleAccount(email, accountType);
        }

        @Override
        public GoogleAccount[] newArray(int size) {
            return new GoogleAccount[size];
        }
    };

    private final String email;
    private final String accountType;

    /**
     * Either argument may be null; nothing here checks them.
     */
    public GoogleAccount(String email, String accountType) {
        this.email = email;
        this.accountType = accountType;
    }

    public String getEmail() {
        return email;
    }

    public String getAccountType() {
        return accountType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header is opened first and finished last so that its length covers both strings.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 1, email);
        SafeParcelWriter.writeString$ar$ds(out, 2, accountType);
        SafeParcelWriter.finishVariableData(out, header);
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals handles nulls: two accounts with a null email and the same type are
        // equal.
        return o instanceof GoogleAccount
            && Objects.equals(((GoogleAccount) o).email, email)
            && Objects.equals(((GoogleAccount) o).accountType, accountType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal accounts hash alike.
        return Objects.hash(email, accountType);
    }
}
