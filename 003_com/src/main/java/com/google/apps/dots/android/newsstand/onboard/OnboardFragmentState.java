/*
 * Carries no data. Every instance equals every other and hashes alike, writeToParcel writes
 * nothing, and reading one back just makes a new empty instance.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

/**
 * OnboardFragment's state.
 */
public class OnboardFragmentState implements Parcelable {

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<OnboardFragmentState> CREATOR =
      new Parcelable.Creator<OnboardFragmentState>() {
        @Override
        public OnboardFragmentState createFromParcel(Parcel source) {
          return new OnboardFragmentState();
        }

        @Override
        public OnboardFragmentState[] newArray(int size) {
          return new OnboardFragmentState[size];
        }
      };

  @Override
  public String toString() {
    // Fixed text, since there are no fields to show.
    return String.format(Locale.ENGLISH, "{onboard}");
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OnboardFragmentState) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with equals, which treats all instances as equal.
    return Objects.hashCode(1);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Do nothing.
  }
}
