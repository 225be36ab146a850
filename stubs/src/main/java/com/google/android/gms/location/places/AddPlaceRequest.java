// Stand-in for the old Places API's parcel of a request to add a place: its fields are set and read
// by nothing here (the Places service is never connected), so it carries none.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AddPlaceRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AddPlaceRequest> CREATOR =
      new Parcelable.Creator<AddPlaceRequest>() {
        @Override
        public AddPlaceRequest createFromParcel(Parcel in) {
          in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
          return new AddPlaceRequest();
        }

        @Override
        public AddPlaceRequest[] newArray(int size) {
          return new AddPlaceRequest[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
