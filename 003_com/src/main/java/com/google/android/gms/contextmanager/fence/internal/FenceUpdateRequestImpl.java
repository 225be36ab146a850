/*
 * Wraps a batch of fence update operations into one parcelable request, written as a typed list
 * under field id 2.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class FenceUpdateRequestImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FenceUpdateRequestImpl> CREATOR = new FenceUpdateRequestImplCreator();
    public final ArrayList<UpdateFenceOperation> operations;

    public FenceUpdateRequestImpl(ArrayList<UpdateFenceOperation> operations) {
        // Stores the list as passed, without copying, so later changes by the caller show up in
        // what gets written.
        this.operations = operations;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 2, this.operations);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
