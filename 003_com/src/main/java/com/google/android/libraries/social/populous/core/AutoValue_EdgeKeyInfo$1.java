/*
 * Parcelable.Creator that turns a Parcel into an AutoValue_EdgeKeyInfo through its Parcel
 * constructor and creates arrays of the requested size.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EdgeKeyInfo$1 implements Parcelable.Creator<AutoValue_EdgeKeyInfo> {
  public AutoValue_EdgeKeyInfo$1() {}

  @Override
  public final AutoValue_EdgeKeyInfo createFromParcel(Parcel in) {
    return new AutoValue_EdgeKeyInfo(in);
  }

  @Override
  public final AutoValue_EdgeKeyInfo[] newArray(int size) {
    return new AutoValue_EdgeKeyInfo[size];
  }
}
