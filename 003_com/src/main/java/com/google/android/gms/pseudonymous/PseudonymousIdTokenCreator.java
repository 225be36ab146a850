/*
 * Rebuilds a PseudonymousIdToken from a safe-parcel. It reads field headers until the end that
 * validateObjectHeader reports, keeps the string under field id 2, and skips any other id by its
 * encoded size, so extra fields from a sender do not break reading.
 */
package com.google.android.gms.pseudonymous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

/** Reads a PseudonymousIdToken as its writeToParcel writes it. */
public final class PseudonymousIdTokenCreator implements Parcelable.Creator<PseudonymousIdToken> {
    @Override
    public PseudonymousIdToken createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // If field 2 never appears, the token is built with a null value.
        String value = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if reading did not stop exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new PseudonymousIdToken(value);
    }

    @Override
    public PseudonymousIdToken[] newArray(int size) {
        return new PseudonymousIdToken[size];
    }
}
