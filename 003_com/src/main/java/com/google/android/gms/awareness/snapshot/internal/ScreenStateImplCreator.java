/*
 * Rebuilds a screen state from a safe parcel, reading field 2 as the integer state and skipping
 * every other field id.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScreenStateImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Stays 0 if field 2 is absent; a repeated field 2 overwrites it with the last value.
    int screenState = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      if (SafeParcelReader.getFieldId(readInt) != 2) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        screenState = SafeParcelReader.readInt(parcel, readInt);
      }
    }
    // Fails the read unless the position sits exactly at the end taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new ScreenStateImpl(screenState);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ScreenStateImpl[i];
  }
}
