/*
 * Rebuilds an ExtendedSyncStatus from a Parcel by reading tagged fields up to the object's end
 * offset and passing them, in a fixed order, to its nine-argument constructor. Ids 2 through 10
 * are recognised; any other id is skipped.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtendedSyncStatusCreator implements Parcelable.Creator {
  public ExtendedSyncStatusCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    long timeStamp;
    int pendingUpdateCount;
    int pendingPhotoCount;
    int photosDownloadedCount;
    int photosDownloadFailedCount;
    int photosUpdateFailedCount;
    int additionalCount;
    int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
    // Every field starts at null or zero, so a parcel that omits, say, the error and the photo
    // counts still produces an object, with those values null and 0.
    String error = null;
    int status = 0;
    timeStamp = 0L;
    pendingUpdateCount = 0;
    pendingPhotoCount = 0;
    photosDownloadedCount = 0;
    photosDownloadFailedCount = 0;
    photosUpdateFailedCount = 0;
    additionalCount = 0;
    while (parcel.dataPosition() < objectEnd) {
      int header = parcel.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          status = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          error = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          // Id 4 is read as a long into timeStamp; every other numeric id is read as an int.
          timeStamp = SafeParcelReader.readLong(parcel, header);
          break;
        case 5:
          pendingUpdateCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          pendingPhotoCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 7:
          photosDownloadedCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 8:
          photosDownloadFailedCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 9:
          photosUpdateFailedCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 10:
          additionalCount = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading ended exactly at objectEnd before constructing the result.
    SafeParcelReader.ensureAtEnd(parcel, objectEnd);
    // Argument order must match the constructor's parameters: status, error, timeStamp, then the
    // six counts taken from ids 5 to 10.
    return new ExtendedSyncStatus(status, error, timeStamp, pendingUpdateCount, pendingPhotoCount, photosDownloadedCount, photosDownloadFailedCount, photosUpdateFailedCount, additionalCount);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ExtendedSyncStatus[i];
  }
}
