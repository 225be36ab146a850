/*
 * Parcels two ints in the safe-parcel format: writeToParcel opens an object header, writes i under
 * field id 1 and i2 under id 2, then closes the header.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What GenericDimensionCreator reads and writes. */
public final class GenericDimension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new GenericDimensionCreator();

    public final int i;
    public final int i2;

    public GenericDimension(int i, int i2) {
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, i);
        SafeParcelWriter.writeInt(out, 2, i2);
        // finishVariableData takes the position returned by beginObjectHeader and fills in the
        // object's size there, so both calls must pair up around the field writes.
        SafeParcelWriter.finishVariableData(out, header);
    }
}
