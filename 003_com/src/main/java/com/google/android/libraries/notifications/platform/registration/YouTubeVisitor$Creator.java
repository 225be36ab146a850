/*
 * Restores a YouTubeVisitor from a Parcel by reading and discarding the int written by
 * writeToParcel, then returning the shared INSTANCE, so unparceling keeps the singleton.
 */
package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;

public final class YouTubeVisitor$Creator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel $this$createFromParcel) {
    $this$createFromParcel.getClass();
    $this$createFromParcel.readInt();
    return YouTubeVisitor.INSTANCE;
  }

  @Override
  public final Object[] newArray(int size) {
    return new YouTubeVisitor[size];
  }
}
