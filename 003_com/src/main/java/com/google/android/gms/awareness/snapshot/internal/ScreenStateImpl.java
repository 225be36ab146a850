/*
 * Holds one screen state code and parcels it as safe-parcel field 2, inside an object header that
 * is closed after the field so the written object carries its length.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What ScreenStateImplCreator reads and writes. */
public final class ScreenStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScreenStateImpl> CREATOR = new ScreenStateImplCreator();

    public final int screenState;

    public ScreenStateImpl(int screenState) {
        this.screenState = screenState;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // finishVariableData needs this header position to write the object's size once field 2 is
        // in place.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, screenState);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
