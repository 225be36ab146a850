/*
 * Restores a Zwieback from a Parcel: it reads and drops the marker int, then returns the shared
 * INSTANCE, so identity survives the round trip.
 */
package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;

public final class Zwieback$Creator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel $this$createFromParcel) {
    $this$createFromParcel.getClass();
    $this$createFromParcel.readInt();
    return Zwieback.INSTANCE;
  }

  @Override
  public final Object[] newArray(int size) {
    return new Zwieback[size];
  }
}
