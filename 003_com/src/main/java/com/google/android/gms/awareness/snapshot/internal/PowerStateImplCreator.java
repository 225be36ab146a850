/*
 * Rebuilds a power state from a safe parcel. Field 2 is read as the integer power state and field
 * 3 as the double battery level; other ids are skipped.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PowerStateImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Absent fields leave the battery level at 0.0 and the state at 0.
    double batteryLevel = 0.0d;
    int powerState = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      int fieldId = SafeParcelReader.getFieldId(readInt);
      if (fieldId == 2) {
        powerState = SafeParcelReader.readInt(parcel, readInt);
      } else if (fieldId != 3) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        batteryLevel = SafeParcelReader.readDouble(parcel, readInt);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // The constructor takes the state first and then the battery level, the reverse of the local
    // declarations above.
    return new PowerStateImpl(powerState, batteryLevel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new PowerStateImpl[i];
  }
}
