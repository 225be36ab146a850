// Stand-in for the old Places API's photo result: the call's status (1) and the photo (2).
package com.google.android.gms.location.places;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlacePhotoResult extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<PlacePhotoResult> CREATOR =
      new Parcelable.Creator<PlacePhotoResult>() {
        @Override
        public PlacePhotoResult createFromParcel(Parcel in) {
          int end = SafeParcelReader.validateObjectHeader(in);
          Status status = null;
          Bitmap bitmap = null;
          while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
              case 1: status = SafeParcelReader.createParcelable(in, header, Status.CREATOR); break;
              case 2: bitmap = SafeParcelReader.createParcelable(in, header, Bitmap.CREATOR); break;
              default: SafeParcelReader.skipUnknownField(in, header);
            }
          }
          SafeParcelReader.ensureAtEnd(in, end);
          return new PlacePhotoResult(status, bitmap);
        }

        @Override
        public PlacePhotoResult[] newArray(int size) {
          return new PlacePhotoResult[size];
        }
      };

  private final Status status;
  private final Bitmap bitmap;

  public PlacePhotoResult(Status status, Bitmap bitmap) {
    this.status = status;
    this.bitmap = bitmap;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeParcelable$ar$ds(out, 1, status, flags);
    // The bitmap itself is written as field 2, whereas the public class sends it through a
    // BitmapTeleporter.
    SafeParcelWriter.writeParcelable$ar$ds(out, 2, bitmap, flags);
    SafeParcelWriter.finishVariableData(out, header);
  }
}
