/*
 * Reads a BackupAndSyncSuggestion from a safe-parcel: field ids 2 and 3 are ints for the device
 * and cp2 SIM contact counts, every other id is skipped by its encoded length, and ensureAtEnd
 * checks the final position.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds BackupAndSyncSuggestion from the fields its writeToParcel writes; other ids are skipped. */
public final class BackupAndSyncSuggestionCreator implements Parcelable.Creator<BackupAndSyncSuggestion> {
    @Override
    public BackupAndSyncSuggestion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both counts stay 0 when their fields are absent, so an empty object yields a suggestion
        // with 0 and 0.
        int deviceContactCount = 0;
        int cp2SimContactCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                // Numbering starts at 2; a field with id 1 falls to the default branch and is
                // skipped.
                case 2:
                    deviceContactCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    cp2SimContactCount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere but the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BackupAndSyncSuggestion(deviceContactCount, cp2SimContactCount);
    }

    @Override
    public BackupAndSyncSuggestion[] newArray(int size) {
        return new BackupAndSyncSuggestion[size];
    }
}
