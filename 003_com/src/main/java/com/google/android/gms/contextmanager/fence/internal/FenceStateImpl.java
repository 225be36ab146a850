/*
 * Carries the state of one fence (its key, the current and previous state codes, the time of the
 * last update in milliseconds and a list of context data) and writes them to a Parcel. Every field
 * is final and set once by the constructor, whose argument order differs from the field order.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.FenceState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class FenceStateImpl extends FenceState {
    public static final Parcelable.Creator<FenceStateImpl> CREATOR = new FenceStateImplCreator();
    public final int currentState;
    public final ArrayList contextDataList;
    public final String fenceKey;
    public final long lastFenceUpdateTimeMillis;
    public final int previousState;
    
    public FenceStateImpl(int currentState, long lastFenceUpdateTimeMillis, String fenceKey, int previousState, ArrayList contextDataList) {
        this.currentState = currentState;
        this.lastFenceUpdateTimeMillis = lastFenceUpdateTimeMillis;
        this.fenceKey = fenceKey;
        this.previousState = previousState;
        this.contextDataList = contextDataList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out under ids 2 to 6; the context data list is written as a typed list, so its
        // elements have to be Parcelable.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.currentState);
        SafeParcelWriter.writeLong(parcel, 3, this.lastFenceUpdateTimeMillis);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 4, this.fenceKey);
        SafeParcelWriter.writeInt(parcel, 5, this.previousState);
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 6, this.contextDataList);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
