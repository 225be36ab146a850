/*
 * Reads a RecordBackupSyncUserActionResponse that carries no fields. Every field found in the
 * object is skipped by its header's size, and then a fresh instance is returned.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds RecordBackupSyncUserActionResponse from the fields its writeToParcel writes; other ids are skipped. */
public final class RecordBackupSyncUserActionResponseCreator implements Parcelable.Creator<RecordBackupSyncUserActionResponse> {
    @Override
    public RecordBackupSyncUserActionResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Skipping moves the position forward by each field's size, so any data a writer adds
            // still ends exactly at end for ensureAtEnd.
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordBackupSyncUserActionResponse();
    }

    @Override
    public RecordBackupSyncUserActionResponse[] newArray(int size) {
        return new RecordBackupSyncUserActionResponse[size];
    }
}
