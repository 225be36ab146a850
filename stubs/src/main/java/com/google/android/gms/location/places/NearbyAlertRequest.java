// Stand-in for the old Places API's parcel of a request for nearby place alerts: its fields are set
// and read by nothing here (the Places service is never connected), so it carries none.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NearbyAlertRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<NearbyAlertRequest> CREATOR =
      new Parcelable.Creator<NearbyAlertRequest>() {
        @Override
        public NearbyAlertRequest createFromParcel(Parcel in) {
          in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
          return new NearbyAlertRequest();
        }

        @Override
        public NearbyAlertRequest[] newArray(int size) {
          return new NearbyAlertRequest[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
