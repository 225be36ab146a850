/*
 * Holds one sync request: an operation code, opaque request bytes, options and a timestamp in
 * epoch milliseconds. The constructor takes the zero-based code from the parcel and stores a
 * one-based one. writeToParcel subtracts one again, so a request survives a round trip through
 * SyncRequestCreator.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.mdisync.SyncOptions;

public class SyncRequest extends AbstractSafeParcelable {
    public SyncRequest(int operation, byte[] requestBytes, SyncOptions syncOptions, long syncTimeInEpochTimeMilliseconds) {
        // Parcel values 0..4 map to operations 1..5; anything else falls back to 1
        int i = 1;
        switch (operation) {
            case 0:
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            default:
                i = 0;
                break;
        }
        // A code of 0 is never stored, because the default branch's 0 is replaced by 1 here. For
        // example, operation 7 becomes 1.
        operation = i != 0 ? i : 1;
        this.syncOperation$ar$edu = operation;
        this.requestBytes = requestBytes;
        this.syncOptions = syncOptions;
        this.syncTimeInEpochTimeMillis = syncTimeInEpochTimeMilliseconds;
    }

    public final int syncOperation$ar$edu;
    public final byte[] requestBytes;
    public final SyncOptions syncOptions;
    public final long syncTimeInEpochTimeMillis;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int operation = this.syncOperation$ar$edu;
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // Example: a stored operation of 3 is written as 2, and reading 2 back maps it to 3 again.
        SafeParcelWriter.writeInt(out, 1, operation - 1);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, this.requestBytes);
        // The options are nested as field 3 and read back with SyncOptions.CREATOR.
        SafeParcelWriter.writeParcelable$ar$ds(out, 3, this.syncOptions, flags);
        SafeParcelWriter.writeLong(out, 4, this.syncTimeInEpochTimeMillis);
        SafeParcelWriter.finishVariableData(out, headerStart);
    }

    public static final Parcelable.Creator<SyncRequest> CREATOR = new SyncRequestCreator();
}
