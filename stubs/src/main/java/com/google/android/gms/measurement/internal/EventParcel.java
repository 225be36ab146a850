// Stand-in for Play services measurement's event parcel: an event's name, parameters, origin and
// time.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<EventParcel> CREATOR =
      new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String name = null;
          EventParams params = null;
          String origin = null;
          long eventTimeInMillis = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
              case 2:
                name = SafeParcelReader.createString(parcel, header);
                break;
              case 3:
                params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                break;
              case 4:
                origin = SafeParcelReader.createString(parcel, header);
                break;
              case 5:
                eventTimeInMillis = SafeParcelReader.readLong(parcel, header);
                break;
              default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new EventParcel(name, params, origin, eventTimeInMillis);
        }

        @Override
        public EventParcel[] newArray(int size) {
          return new EventParcel[size];
        }
      };

  public final String name;
  public final EventParams params;
  public final String origin;
  public final long eventTimeInMillis;

  public EventParcel(String name, EventParams params, String origin, long eventTimeInMillis) {
    this.name = name;
    this.params = params;
    this.origin = origin;
    this.eventTimeInMillis = eventTimeInMillis;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, name);
    SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, params, flags);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 4, origin);
    SafeParcelWriter.writeLong(parcel, 5, eventTimeInMillis);
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
