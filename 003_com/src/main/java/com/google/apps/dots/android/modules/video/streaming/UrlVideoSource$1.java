/*
 * Parcelable creator: the parcel constructor must read the fields in the same order writeToParcel
 * wrote them.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a UrlVideoSource back from the parcel UrlVideoSource.writeToParcel wrote. */
final class UrlVideoSource$1 implements Parcelable.Creator<UrlVideoSource> {
  @Override
  public final UrlVideoSource createFromParcel(Parcel in) {
    return new UrlVideoSource(in);
  }

  @Override
  public final UrlVideoSource[] newArray(int size) {
    // The slots start null.
    return new UrlVideoSource[size];
  }
}
