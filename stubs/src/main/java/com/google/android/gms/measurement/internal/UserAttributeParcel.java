// Stand-in for Play services measurement's user attribute parcel: a user property's name, origin,
// set time and value (a string, a long or a double).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserAttributeParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserAttributeParcel> CREATOR =
      new Parcelable.Creator<UserAttributeParcel>() {
        @Override
        public UserAttributeParcel createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String name = null;
          long setTimestamp = 0;
          Long longValue = null;
          String stringValue = null;
          String origin = null;
          Double doubleValue = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
              case 2:
                name = SafeParcelReader.createString(parcel, header);
                break;
              case 3:
                setTimestamp = SafeParcelReader.readLong(parcel, header);
                break;
              case 4:
                longValue = SafeParcelReader.readLongObject(parcel, header);
                break;
              case 6:
                stringValue = SafeParcelReader.createString(parcel, header);
                break;
              case 7:
                origin = SafeParcelReader.createString(parcel, header);
                break;
              case 8:
                doubleValue = SafeParcelReader.readDouble(parcel, header);
                break;
              default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new UserAttributeParcel(name, setTimestamp, longValue, stringValue, origin, doubleValue);
        }

        @Override
        public UserAttributeParcel[] newArray(int size) {
          return new UserAttributeParcel[size];
        }
      };

  public final String name;
  public final long setTimestamp;
  public final Long longValue;
  public final String stringValue;
  public final String origin;
  public final Double doubleValue;

  public UserAttributeParcel(String name, long setTimestamp, Long longValue, String stringValue, String origin, Double doubleValue) {
    this.name = name;
    this.setTimestamp = setTimestamp;
    this.longValue = longValue;
    this.stringValue = stringValue;
    this.origin = origin;
    this.doubleValue = doubleValue;
  }

  public UserAttributeParcel(UserProperty property) {
    this(property.name, property.setTimestamp,
        property.value instanceof Long ? (Long) property.value : null,
        property.value instanceof String ? (String) property.value : null,
        property.origin,
        property.value instanceof Double ? (Double) property.value : null);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, name);
    SafeParcelWriter.writeLong(parcel, 3, setTimestamp);
    SafeParcelWriter.writeLongObject$ar$ds(parcel, 4, longValue);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 6, stringValue);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 7, origin);
    if (doubleValue != null) {
      SafeParcelWriter.writeDouble(parcel, 8, doubleValue);
    }
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
