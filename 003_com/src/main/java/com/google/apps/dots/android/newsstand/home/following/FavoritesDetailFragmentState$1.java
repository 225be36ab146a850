/*
 * Parcelable creator that rebuilds a FavoritesDetailFragmentState by handing the whole parcel to
 * its Parcel constructor, and allocates typed arrays of that state.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

final class FavoritesDetailFragmentState$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      return new FavoritesDetailFragmentState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
      return new FavoritesDetailFragmentState[size];
    }
  }
