/*
 * An option object with no fields yet. It is written as an empty safe-parcel header so SyncRequest
 * can still embed it as field 3.
 */
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SyncOptions extends AbstractSafeParcelable {
    public SyncOptions() {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // Closing the header right away records a body of zero length.
        SafeParcelWriter.finishVariableData(out, headerStart);
    }

    public static final Parcelable.Creator<SyncOptions> CREATOR = new SyncOptionsCreator();
}
