// Stand-in for the old Places API's caller parameters sent with each service call: the calling
// package (1) and its locale (2).
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlacesParams extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PlacesParams> CREATOR =
      new Parcelable.Creator<PlacesParams>() {
        @Override
        public PlacesParams createFromParcel(Parcel in) {
          int end = SafeParcelReader.validateObjectHeader(in);
          String packageName = null;
          String locale = null;
          while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
              case 1: packageName = SafeParcelReader.createString(in, header); break;
              case 2: locale = SafeParcelReader.createString(in, header); break;
              default: SafeParcelReader.skipUnknownField(in, header);
            }
          }
          SafeParcelReader.ensureAtEnd(in, end);
          return new PlacesParams(packageName, locale);
        }

        @Override
        public PlacesParams[] newArray(int size) {
          return new PlacesParams[size];
        }
      };

  /**
   * Only the calling package and locale are kept and parcelled, while the library's PlacesParams
   * also carries further caller fields.
   */
  public final String clientPackageName;
  public final String localeString;

  public PlacesParams(String clientPackageName, String localeString) {
    this.clientPackageName = clientPackageName;
    this.localeString = localeString;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString$ar$ds(out, 1, clientPackageName);
    SafeParcelWriter.writeString$ar$ds(out, 2, localeString);
    SafeParcelWriter.finishVariableData(out, header);
  }
}
