/*
 * Carries opaque token metadata bytes across a Parcel under safe-parcel field id 1 and compares
 * instances by byte content.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The account service's Oauth2TokenMetadata, carried as the bytes the service gave. */
public final class Oauth2TokenMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Oauth2TokenMetadata> CREATOR = new Parcelable.Creator<Oauth2TokenMetadata>() {
        @Override
        public Oauth2TokenMetadata createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            // Stays null when field 1 is absent, and the result then holds a null array.
            byte[] data = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if (SafeParcelReader.getFieldId(header) == 1) {
                    data = SafeParcelReader.createByteArray(in, header);
                } else {
                    // Other field ids are skipped.
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new Oauth2TokenMetadata(data);
        }

        @Override
        public Oauth2TokenMetadata[] newArray(int size) {
            return new Oauth2TokenMetadata[size];
        }
    };

    public final byte[] data;

    public Oauth2TokenMetadata(byte[] data) {
        // Keeps the array it is given, not a copy, so later changes to that array show in data.
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Written under the same id 1 that the creator reads.
        SafeParcelWriter.writeByteArray$ar$ds(out, 1, data);
        SafeParcelWriter.finishVariableData(out, header);
    }

    @Override
    public boolean equals(Object o) {
        // Arrays.equals compares contents, so instances made from distinct arrays holding the same
        // bytes are equal, and so are two null arrays.
        return o instanceof Oauth2TokenMetadata && java.util.Arrays.equals(((Oauth2TokenMetadata) o).data, data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
