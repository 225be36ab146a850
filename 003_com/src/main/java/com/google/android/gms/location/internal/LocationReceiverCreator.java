/*
 * Turns a LocationReceiver into numbered parcel fields and back, so that it can cross a binder
 * call. writeToParcel writes five fields inside one object header. createFromParcel walks the
 * field headers up to the object's end, keeps each value it knows by its number, skips the rest,
 * and then builds the receiver. Both methods must agree on the numbers 1 to 5.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes and reads a LocationReceiver: 1 type, 2 old binder, 3 binder, 4 pending intent,
 * 5 listener id.
 */
public final class LocationReceiverCreator implements Parcelable.Creator<LocationReceiver> {
    /**
     * The reading side identifies values by field number, not by write order, so a new field needs
     * a new number here and a matching case in createFromParcel.
     */
    static void writeToParcel(LocationReceiver receiver, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, receiver.getType());
        SafeParcelWriter.writeIBinder$ar$ds(parcel, 2, receiver.getOldBinderReceiver());
        SafeParcelWriter.writeIBinder$ar$ds(parcel, 3, receiver.getBinderReceiver());
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 4, receiver.getPendingIntentReceiver(), flags);
        SafeParcelWriter.writeString$ar$ds(parcel, 5, receiver.getListenerId());
        // Closes the header opened at the start of this method, so it must run after the last
        // field is written.
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public LocationReceiver createFromParcel(Parcel parcel) {
        // The returned position is the loop bound below and is checked again once the loop ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field missing from the parcel: type 0 and null for every
        // other value.
        int type = 0;
        IBinder oldBinder = null;
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        String listenerId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: type = SafeParcelReader.readInt(parcel, header); break;
                case 2: oldBinder = SafeParcelReader.readIBinder(parcel, header); break;
                case 3: binder = SafeParcelReader.readIBinder(parcel, header); break;
                case 4: pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                case 5: listenerId = SafeParcelReader.createString(parcel, header); break;
                // Skipping lets a parcel carry field numbers this reader does not know without
                // breaking the read.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationReceiver(type, oldBinder, binder, pendingIntent, listenerId);
    }

    @Override
    public LocationReceiver[] newArray(int size) {
        return new LocationReceiver[size];
    }
}
