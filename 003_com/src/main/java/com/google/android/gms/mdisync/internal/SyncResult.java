/*
 * Carries the service's response bytes back as a safe parcel with a single field, id 1.
 * SyncCallback hands these bytes to the task only when the status reports success.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SyncResult extends AbstractSafeParcelable {
    public SyncResult(byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }

    public final byte[] responseBytes;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        byte[] bytes = this.responseBytes;
        // The header start is kept so finishVariableData can write the final length after the byte
        // array.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray$ar$ds(out, 1, bytes);
        SafeParcelWriter.finishVariableData(out, headerStart);
    }

    public static final Parcelable.Creator<SyncResult> CREATOR = new SyncResultCreator();
}
