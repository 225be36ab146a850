/*
 * Holds no data: all instances are equal, share one hash and write nothing to a Parcel, so reading
 * one back only constructs a new instance.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

/**
 * A state object for an OnboardInfoFragment.
 */
public class OnboardInfoFragmentState implements Parcelable {

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<OnboardInfoFragmentState> CREATOR =
      new Parcelable.Creator<OnboardInfoFragmentState>() {
        @Override
        public OnboardInfoFragmentState createFromParcel(Parcel source) {
          return new OnboardInfoFragmentState();
        }

        @Override
        public OnboardInfoFragmentState[] newArray(int size) {
          return new OnboardInfoFragmentState[size];
        }
      };

  @Override
  public String toString() {
    // Gives the same fixed text as OnboardFragmentState, since neither has fields to print.
    return String.format(Locale.ENGLISH, "{onboard}");
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OnboardInfoFragmentState) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, under which any two instances are equal.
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
