/*
 * Carries a single integer headphone state across process boundaries as a safe parcel, written
 * here as field 2 and read back by HeadphoneStateImplCreator.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class HeadphoneStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HeadphoneStateImpl> CREATOR = new HeadphoneStateImplCreator();
    /**
     * Raw state code; toString prints only this number, with no mapping to a name.
     */
    public final int headphoneState;

    @Override // java.lang.Object
    public final String toString() {
        return Integer.toString(this.headphoneState);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start returned here is needed by finishVariableData to fill in the object
        // length, so these two calls must bracket every field write.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.headphoneState);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public HeadphoneStateImpl(int headphoneState) {
        this.headphoneState = headphoneState;
    }
}
