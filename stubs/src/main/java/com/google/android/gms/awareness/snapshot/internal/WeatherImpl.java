// Stand-in for the Awareness API's weather snapshot parcel: no weather is known here (no context
// manager service), so it carries no fields.
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WeatherImpl extends AbstractSafeParcelable {
  public static final Parcelable.Creator<WeatherImpl> CREATOR =
      new Parcelable.Creator<WeatherImpl>() {
        @Override
        public WeatherImpl createFromParcel(Parcel in) {
          int end = SafeParcelReader.validateObjectHeader(in);
          in.setDataPosition(end);
          return new WeatherImpl();
        }

        @Override
        public WeatherImpl[] newArray(int size) {
          return new WeatherImpl[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
