// Stand-in for the old Places API's parcel of an autocomplete filter: its fields are set and read
// by nothing here (the Places service is never connected), so it carries none.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AutocompleteFilter extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AutocompleteFilter> CREATOR =
      new Parcelable.Creator<AutocompleteFilter>() {
        @Override
        public AutocompleteFilter createFromParcel(Parcel in) {
          in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
          return new AutocompleteFilter();
        }

        @Override
        public AutocompleteFilter[] newArray(int size) {
          return new AutocompleteFilter[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
