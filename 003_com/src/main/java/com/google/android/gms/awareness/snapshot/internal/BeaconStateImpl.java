package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What BeaconStateImplCreator reads and writes. */
public final class BeaconStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BeaconStateImpl> CREATOR = new BeaconStateImplCreator();

    public final ArrayList arrayList;

    public BeaconStateImpl(ArrayList arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList$ar$ds(out, 2, arrayList);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
