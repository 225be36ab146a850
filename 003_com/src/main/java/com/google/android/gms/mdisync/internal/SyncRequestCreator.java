/*
 * Rebuilds a SyncRequest from a safe parcel by scanning fields up to the end the header declares,
 * keeping the defaults for fields that never appear.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.mdisync.SyncOptions;

import j$.time.Instant;

public final class SyncRequestCreator implements Parcelable.Creator {
    @Override
    public final SyncRequest createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        byte[] requestBytes = null;
        // When field 4 is absent, the request is stamped with the current time instead.
        long currentTimeMillis = Instant.now().toEpochMilli();
        // A missing field 1 stays 0, which the SyncRequest constructor turns into operation 1.
        int operation = 0;
        SyncOptions syncOptions = null;

        while (in.dataPosition() < validateObjectHeader) {
            int readInt = in.readInt();
            int fieldId = SafeParcelReader.getFieldId(readInt);
            if (fieldId == 1) {
                operation = SafeParcelReader.readInt(in, readInt);
            } else if (fieldId == 2) {
                requestBytes = SafeParcelReader.createByteArray(in, readInt);
            } else if (fieldId == 3) {
                syncOptions = (SyncOptions) SafeParcelReader.createParcelable(in, readInt, (Parcelable.Creator) SyncOptions.CREATOR);
            } else if (fieldId != 4) {
                // Ids other than 1 to 4 are skipped, so a parcel with extra fields can still be
                // read.
                SafeParcelReader.skipUnknownField(in, readInt);
            } else {
                currentTimeMillis = SafeParcelReader.readLong(in, readInt);
            }
        }
        // Throws if the reads stopped short of the declared end or ran past it.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new SyncRequest(operation, requestBytes, syncOptions, currentTimeMillis);
    }

    @Override
    public final SyncRequest[] newArray(final int size) {
        return new SyncRequest[size];
    }
}
