/*
 * Turns a SafeParcel object back into a BackupSyncContactInfo holding four int counts. The loop
 * reads one field header at a time and dispatches on its id. It stops at the end position taken
 * from the object header, and ensureAtEnd then checks that the reader stopped exactly there.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds BackupSyncContactInfo from the fields its writeToParcel writes; other ids are skipped. */
public final class BackupSyncContactInfoCreator implements Parcelable.Creator<BackupSyncContactInfo> {
    @Override
    public BackupSyncContactInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each count starts at 0, so an id absent from the parcel yields 0. If an id appears
        // twice, the later value wins.
        int deviceContactCount = 0;
        int cp2SimContactCount = 0;
        int notYetSyncedCp2SimContactCount = 0;
        int notInGoogleSimContactCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    deviceContactCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    cp2SimContactCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    notYetSyncedCp2SimContactCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    notInGoogleSimContactCount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Any other id is passed over using the size in its header, which keeps the
                    // loop aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BackupSyncContactInfo(deviceContactCount, cp2SimContactCount, notYetSyncedCp2SimContactCount, notInGoogleSimContactCount);
    }

    @Override
    public BackupSyncContactInfo[] newArray(int size) {
        return new BackupSyncContactInfo[size];
    }
}
