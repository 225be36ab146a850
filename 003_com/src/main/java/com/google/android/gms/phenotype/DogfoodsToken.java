/*
 * Carries a single byte array, bArr, across a Parcel as SafeParcel field 2, which
 * DogfoodsTokenCreator reads back.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What DogfoodsTokenCreator reads and writes. */
public final class DogfoodsToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DogfoodsToken> CREATOR = new DogfoodsTokenCreator();

    public final byte[] bArr;

    public DogfoodsToken(byte[] bArr) {
        this.bArr = bArr;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // The constructor keeps the caller's array without copying it, so any change made to that
        // array before this call is what gets written.
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, bArr);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
