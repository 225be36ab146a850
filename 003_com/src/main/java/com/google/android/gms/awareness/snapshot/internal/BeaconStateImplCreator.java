/*
 * Rebuilds a beacon state from a safe parcel by reading field 2 as a typed list of beacon info
 * objects, each decoded through that class's CREATOR, and skipping other field ids.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class BeaconStateImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList arrayList = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      if (SafeParcelReader.getFieldId(readInt) != 2) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        // If field 2 appears more than once, the last list read replaces earlier ones; if it never
        // appears, the list passed to the constructor is null.
        arrayList = SafeParcelReader.createTypedList(parcel, readInt, BeaconStateImpl$BeaconInfoImpl.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new BeaconStateImpl(arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new BeaconStateImpl[i];
  }
}
