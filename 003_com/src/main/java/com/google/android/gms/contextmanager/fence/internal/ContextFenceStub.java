package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What ContextFenceStubCreator reads and writes. */
public final class ContextFenceStub extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextFenceStub> CREATOR = new ContextFenceStubCreator();

    public final byte[] bArrCreateByteArray;

    public ContextFenceStub(byte[] bArrCreateByteArray) {
        this.bArrCreateByteArray = bArrCreateByteArray;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, bArrCreateByteArray);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
