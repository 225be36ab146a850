/*
 * Parcels a single list in the safe-parcel format: writeToParcel opens an object header, writes
 * the list, then closes the header so a reader can find where the object ends.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What FlagOverridesCreator reads and writes. */
public final class FlagOverrides extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new FlagOverridesCreator();

    public final ArrayList arrayList;

    public FlagOverrides(ArrayList arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // The list is written under field id 2, with no field 1, so any reader must match on id 2
        // to get it back.
        SafeParcelWriter.writeTypedList$ar$ds(out, 2, arrayList);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
