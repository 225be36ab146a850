/*
 * Parcelable creator that reads an int ordinal and returns that entry of
 * FavoritesFilteredGroup.values(). An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

final class FavoritesFilteredGroup$7 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return FavoritesFilteredGroup.values()[parcel.readInt()];
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavoritesGroup[size];
  }
}
