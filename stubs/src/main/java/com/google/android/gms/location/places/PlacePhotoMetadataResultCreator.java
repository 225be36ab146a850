// Stand-in for the old Places API's photo metadata result creator: the status (1) and the photos'
// data holder (2).
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlacePhotoMetadataResultCreator implements Parcelable.Creator<PlacePhotoMetadataResult> {
  static void writeToParcel(PlacePhotoMetadataResult result, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeParcelable$ar$ds(out, 1, result.getStatus(), flags);
    SafeParcelWriter.writeParcelable$ar$ds(out, 2, result.photosDataHolder, flags);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public PlacePhotoMetadataResult createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    Status status = null;
    DataHolder photos = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: status = SafeParcelReader.createParcelable(in, header, Status.CREATOR); break;
        case 2: photos = SafeParcelReader.createParcelable(in, header, DataHolder.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new PlacePhotoMetadataResult(status, photos);
  }

  @Override
  public PlacePhotoMetadataResult[] newArray(int size) {
    return new PlacePhotoMetadataResult[size];
  }
}
