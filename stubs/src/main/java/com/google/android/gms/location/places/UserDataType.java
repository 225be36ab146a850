// Stand-in for the old Places API's parcel of a kind of user data asked of a place: its fields are
// set and read by nothing here (the Places service is never connected), so it carries none.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserDataType extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserDataType> CREATOR =
      new Parcelable.Creator<UserDataType>() {
        @Override
        public UserDataType createFromParcel(Parcel in) {
          in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
          return new UserDataType();
        }

        @Override
        public UserDataType[] newArray(int size) {
          return new UserDataType[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
