/*
 * Holds two int values and writes them to a Parcel in the safe-parcel layout. The layout is an
 * object header, field 2 for firstValue and field 3 for secondValue, then the header's length
 * filled in so a reader can skip whole fields.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What NetworkStateImplCreator reads and writes. */
public final class NetworkStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NetworkStateImpl> CREATOR = new NetworkStateImplCreator();

    public final int firstValue;
    public final int secondValue;

    public NetworkStateImpl(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // The ids 2 and 3 belong to the parcel format: a reader that matches fields by id finds
        // these values only under them.
        SafeParcelWriter.writeInt(out, 2, firstValue);
        SafeParcelWriter.writeInt(out, 3, secondValue);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
