/*
 * Reads back the headphone state written by HeadphoneStateImpl.writeToParcel, taking field 2 as
 * the integer state and skipping other ids.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HeadphoneStateImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults to 0 when field 2 is missing from the parcel; a repeated field 2 leaves the last
    // value read.
    int headphoneState = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      if (SafeParcelReader.getFieldId(readInt) != 2) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        headphoneState = SafeParcelReader.readInt(parcel, readInt);
      }
    }
    // Fails the read if the loop did not stop exactly at the end position given by the header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new HeadphoneStateImpl(headphoneState);
  }

  @Override
  public final Object[] newArray(int i) {
    return new HeadphoneStateImpl[i];
  }
}
