/*
 * Fragment state with no fields. Nothing is written to the parcel and the creator returns a fresh
 * instance, so every instance is interchangeable with any other.
 */
package com.google.apps.dots.android.newsstand.home.library;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * State of the fragment with search bar hosting MyMagazinesFragment
 *
 */
public class NeueNestedMagazinesFragmentState implements Parcelable {

  @Override
  public boolean equals(Object o) {
    // All instances compare equal to each other, which matches the constant hash below.
    return o instanceof NeueNestedMagazinesFragmentState;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(NeueNestedMagazinesFragmentState.class);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, matching createFromParcel, which reads nothing.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
  }

  public static final Parcelable.Creator<NeueNestedMagazinesFragmentState> CREATOR
      = new Parcelable.Creator<NeueNestedMagazinesFragmentState>() {
    @Override
    public NeueNestedMagazinesFragmentState createFromParcel(Parcel in) {
      return new NeueNestedMagazinesFragmentState();
    }

    @Override
    public NeueNestedMagazinesFragmentState[] newArray(int size) {
      return new NeueNestedMagazinesFragmentState[size];
    }
  };
}
