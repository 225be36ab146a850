/*
 * Decodes a SyncResult from a safe-parcel: validateObjectHeader gives the end offset, the loop
 * reads each field header, keeps field 1 as a byte array and skips other ids by their encoded
 * length, and ensureAtEnd checks the final position before the constructor runs.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.mdisync.internal.SyncResult;

/** Reads a SyncResult as its writeToParcel writes it. */
public final class SyncResultCreator implements Parcelable.Creator<SyncResult> {
    @Override
    public SyncResult createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Stays null when no field 1 appears, and SyncResult then receives null.
        byte[] responseBytes = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    responseBytes = SafeParcelReader.createByteArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SyncResult(responseBytes);
    }

    @Override
    public SyncResult[] newArray(int size) {
        return new SyncResult[size];
    }
}
