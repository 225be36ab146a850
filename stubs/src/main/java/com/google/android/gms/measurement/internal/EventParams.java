// Stand-in for Play services measurement's event parameters parcel (a bundle of parameters).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParams extends AbstractSafeParcelable {
  public static final Parcelable.Creator<EventParams> CREATOR =
      new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          Bundle params = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) == 2) {
              params = SafeParcelReader.createBundle(parcel, header);
            } else {
              SafeParcelReader.skipUnknownField(parcel, header);
            }
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new EventParams(params);
        }

        @Override
        public EventParams[] newArray(int size) {
          return new EventParams[size];
        }
      };

  public final Bundle params;

  public EventParams(Bundle params) {
    this.params = params;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle$ar$ds(parcel, 2, params);
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
