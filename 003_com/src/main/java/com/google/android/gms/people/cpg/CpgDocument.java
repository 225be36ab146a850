/*
 * Carries an int value, a GroupContactOrder and an ActionPreference across a Parcel as SafeParcel
 * fields 1, 2 and 3. CpgDocumentCreator is the CREATOR that reads them back.
 */
package com.google.android.gms.people.cpg;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What CpgDocumentCreator reads and writes. */
public final class CpgDocument extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CpgDocument> CREATOR = new CpgDocumentCreator();

    public final int value;
    public final GroupContactOrder order;
    public final ActionPreference preference;

    public CpgDocument(int value, GroupContactOrder order, ActionPreference preference) {
        this.value = value;
        this.order = order;
        this.preference = preference;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, value);
        // Both nested objects are written as parcelables with the flags passed in, each under its
        // own id, so the reader rebuilds them by id.
        SafeParcelWriter.writeParcelable$ar$ds(out, 2, order, flags);
        SafeParcelWriter.writeParcelable$ar$ds(out, 3, preference, flags);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
