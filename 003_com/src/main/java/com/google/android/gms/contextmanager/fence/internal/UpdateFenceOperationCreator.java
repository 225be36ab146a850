/*
 * Rebuilds an UpdateFenceOperation from a Parcel written in the SafeParcel layout.
 * createFromParcel reads the object header to find where the object's data ends. It then loops
 * over tagged fields, sends each field id to the matching reader, and passes the collected values
 * to the UpdateFenceOperation constructor. Unknown ids are skipped, so the loop tolerates fields
 * it does not know. newArray supplies typed arrays for Parcel's array reads.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UpdateFenceOperationCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long responsivenessMillis = 0;
        long timeToLiveMillis = 0;
        ContextFenceRegistrationStub contextFenceRegistrationStub = null;
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        String fenceKey = null;
        // These defaults hold when an id never appears; a parcel carrying only field 6 yields type
        // 0, both durations 0, and null for everything else.
        int type = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header int encodes the field id and its size, and each reader receives it so it
            // consumes exactly that field.
            int readInt = parcel.readInt();
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    contextFenceRegistrationStub = SafeParcelReader.createParcelable(parcel, readInt, ContextFenceRegistrationStub.CREATOR);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 5:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 6:
                    fenceKey = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    responsivenessMillis = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    timeToLiveMillis = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Skipping by the header's size keeps the position aligned on the next field's
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 2 through 8 in order.
        return new UpdateFenceOperation(type, contextFenceRegistrationStub, binder, pendingIntent, fenceKey, responsivenessMillis, timeToLiveMillis);
    }

    public final Object[] newArray(int size) {
        return new UpdateFenceOperation[size];
    }
}
