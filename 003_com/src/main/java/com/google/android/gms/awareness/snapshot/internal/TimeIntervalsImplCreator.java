/*
 * Reads a TimeIntervalsImpl back from a safe-parcel. It walks the fields up to the end the header
 * gives, keeps field 2 as an int array and skips any other field, then checks the position ends
 * exactly at the object's end.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TimeIntervalsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // If field 2 never appears, the object is built with a null array.
    int[] timeIntervals = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      if (SafeParcelReader.getFieldId(readInt) != 2) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        // A repeated field 2 overwrites the earlier one, so the last one read wins.
        timeIntervals = SafeParcelReader.createIntArray(parcel, readInt);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new TimeIntervalsImpl(timeIntervals);
  }

  @Override
  public final Object[] newArray(int i) {
    return new TimeIntervalsImpl[i];
  }
}
