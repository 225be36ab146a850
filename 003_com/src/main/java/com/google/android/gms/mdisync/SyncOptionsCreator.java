/*
 * Reads a SyncOptions safe parcel whose fields it does not use: every field in it is skipped and a
 * new SyncOptions is returned.
 */
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.mdisync.SyncOptions;

/** Reads a SyncOptions as its writeToParcel writes it. */
public final class SyncOptionsCreator implements Parcelable.Creator<SyncOptions> {
    @Override
    public SyncOptions createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // The loop stops at the end position from the header, so an object with no fields yields a
        // SyncOptions at once.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SyncOptions();
    }

    @Override
    public SyncOptions[] newArray(int size) {
        return new SyncOptions[size];
    }
}
