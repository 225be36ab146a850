/*
 * Parcelable pair of an item key and a fragment's saved state. writeToParcel writes the key
 * through ParcelUtil and then the state as a parcelable, and CREATOR reads both back with this
 * class's class loader. Equality and hashing each cover the key and the state together.
 */
package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment$SavedState;

import com.google.android.libraries.bind.util.ParcelUtil;
import com.google.android.libraries.bind.util.Util;

/** The saved state of a destroyed page's fragment, under its item's key. */
final class FragmentStateDataPagerAdapter$FragmentAdapterState implements Parcelable {
  public static final Parcelable.Creator<FragmentStateDataPagerAdapter$FragmentAdapterState> CREATOR =
      new Parcelable.Creator<FragmentStateDataPagerAdapter$FragmentAdapterState>() {
        @Override
        public FragmentStateDataPagerAdapter$FragmentAdapterState createFromParcel(Parcel in) {
          // Read in writeToParcel's order: key, then state.
          ClassLoader loader = FragmentStateDataPagerAdapter$FragmentAdapterState.class.getClassLoader();
          // Reading the parcelable first would misalign the parcel and break both values.
          Object key = ParcelUtil.readObjectFromParcel(in, loader);
          return new FragmentStateDataPagerAdapter$FragmentAdapterState(
              key, (Fragment$SavedState) in.readParcelable(loader));
        }

        @Override
        public FragmentStateDataPagerAdapter$FragmentAdapterState[] newArray(int size) {
          return new FragmentStateDataPagerAdapter$FragmentAdapterState[size];
        }
      };

  public final Object key;
  public final Fragment$SavedState state;

  FragmentStateDataPagerAdapter$FragmentAdapterState(Object key, Fragment$SavedState state) {
    this.key = key;
    this.state = state;
  }

  @Override
  public final int describeContents() {
    // Returns 0: no file descriptors are reported as carried in this object's parcel.
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof FragmentStateDataPagerAdapter$FragmentAdapterState) {
      FragmentStateDataPagerAdapter$FragmentAdapterState other =
          (FragmentStateDataPagerAdapter$FragmentAdapterState) o;
      // Two states match only when both their keys and their saved states match.
      return Util.objectsEqual(key, other.key) && Util.objectsEqual(state, other.state);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal states give equal hashes.
    return Util.hashCode(key, state);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParcelUtil.writeObjectToParcel(key, dest, flags);
    // The flags pass on to the saved state's own writeToParcel.
    dest.writeParcelable(state, flags);
  }
}
