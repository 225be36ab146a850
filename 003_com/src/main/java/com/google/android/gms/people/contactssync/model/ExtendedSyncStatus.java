/*
 * Carries one sync status snapshot across a Parcel: an int status, an error string, a long time
 * stamp and six int counters. writeToParcel lays them out as SafeParcel fields, and
 * ExtendedSyncStatusCreator, the registered CREATOR, reads them back.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What ExtendedSyncStatusCreator reads and writes. */
public final class ExtendedSyncStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtendedSyncStatus> CREATOR = new ExtendedSyncStatusCreator();

    public final int status;
    public final String error;
    public final long timeStamp;
    public final int pendingUpdateCount;
    public final int pendingPhotoCount;
    public final int photosDownloadedCount;
    public final int photosDownloadFailedCount;
    public final int photosUpdateFailedCount;
    public final int additionalCount;

    public ExtendedSyncStatus(int status, String error, long timeStamp, int pendingUpdateCount, int pendingPhotoCount, int photosDownloadedCount, int photosDownloadFailedCount, int photosUpdateFailedCount, int additionalCount) {
        this.status = status;
        this.error = error;
        this.timeStamp = timeStamp;
        this.pendingUpdateCount = pendingUpdateCount;
        this.pendingPhotoCount = pendingPhotoCount;
        this.photosDownloadedCount = photosDownloadedCount;
        this.photosDownloadFailedCount = photosDownloadFailedCount;
        this.photosUpdateFailedCount = photosUpdateFailedCount;
        this.additionalCount = additionalCount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ids run from 2 to 10, and none is written at 1. The reader must use the same id for each
        // field, because values are matched by id, not by position.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, status);
        SafeParcelWriter.writeString$ar$ds(out, 3, error);
        SafeParcelWriter.writeLong(out, 4, timeStamp);
        SafeParcelWriter.writeInt(out, 5, pendingUpdateCount);
        SafeParcelWriter.writeInt(out, 6, pendingPhotoCount);
        SafeParcelWriter.writeInt(out, 7, photosDownloadedCount);
        SafeParcelWriter.writeInt(out, 8, photosDownloadFailedCount);
        SafeParcelWriter.writeInt(out, 9, photosUpdateFailedCount);
        SafeParcelWriter.writeInt(out, 10, additionalCount);
        // Closing the header after the last field fixes where the object ends, so a field written
        // after this call would fall outside what a reader consumes.
        SafeParcelWriter.finishVariableData(out, header);
    }
}
