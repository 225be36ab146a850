// Stand-in for the old Places API's parcel of a request to add place fences: its fields are set and
// read by nothing here (the Places service is never connected), so it carries none.
package com.google.android.gms.location.places.fencing;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlacefencingRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PlacefencingRequest> CREATOR =
      new Parcelable.Creator<PlacefencingRequest>() {
        @Override
        public PlacefencingRequest createFromParcel(Parcel in) {
          in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
          return new PlacefencingRequest();
        }

        @Override
        public PlacefencingRequest[] newArray(int size) {
          return new PlacefencingRequest[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
