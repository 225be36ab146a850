package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The account service's GoogleAccount, carried as the bytes the service gave. */
public final class GoogleAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleAccount> CREATOR = new Parcelable.Creator<GoogleAccount>() {
        @Override
        public GoogleAccount createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            byte[] data = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if (SafeParcelReader.getFieldId(header) == 1) {
                    data = SafeParcelReader.createByteArray(in, header);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new GoogleAccount(data);
        }

        @Override
        public GoogleAccount[] newArray(int size) {
            return new GoogleAccount[size];
        }
    };

    public final byte[] data;

    public GoogleAccount(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray$ar$ds(out, 1, data);
        SafeParcelWriter.finishVariableData(out, header);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GoogleAccount && java.util.Arrays.equals(((GoogleAccount) o).data, data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
