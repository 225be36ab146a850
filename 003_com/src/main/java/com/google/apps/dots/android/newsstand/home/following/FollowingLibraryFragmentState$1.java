/*
 * Parcelable creator for FollowingLibraryFragmentState. Every unparcel yields a new
 * default-constructed instance whatever the parcel holds, and newArray allocates typed arrays.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

final class FollowingLibraryFragmentState$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
      return new FollowingLibraryFragmentState[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
      // Reads nothing, matching the empty writeToParcel.
      return new FollowingLibraryFragmentState();
    }
  }
