/*
 * Rebuilds a network state from a safe parcel, reading integer fields 2 and 3 into the first and
 * second constructor arguments and skipping any other field id.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NetworkStateImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Both values default to 0 when their field is absent.
    int firstValue = 0;
    int secondValue = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      int fieldId = SafeParcelReader.getFieldId(readInt);
      if (fieldId == 2) {
        firstValue = SafeParcelReader.readInt(parcel, readInt);
      } else if (fieldId != 3) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        secondValue = SafeParcelReader.readInt(parcel, readInt);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new NetworkStateImpl(firstValue, secondValue);
  }

  @Override
  public final Object[] newArray(int i) {
    return new NetworkStateImpl[i];
  }
}
