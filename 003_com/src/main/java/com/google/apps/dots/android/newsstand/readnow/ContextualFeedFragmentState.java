/*
 * Gives ContextualFeedFragment a state object with no fields. Every instance equals every other
 * and has the same hash. Parceling writes nothing, and restoring simply creates a new empty
 * instance, so a state change between two of these never counts as a difference.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * A simple state class for ContextualFeedFragment. Not used until multiple state parameters are
 * needed.
 */
public class ContextualFeedFragmentState implements Parcelable {

  public ContextualFeedFragmentState() {}

  @Override
  public boolean equals(Object obj) {
    // Equal to any other ContextualFeedFragmentState, since there are no fields to compare.
    return obj instanceof ContextualFeedFragmentState;
  }

  @Override
  public int hashCode() {
    // Hashes the class object, so all instances share one hash, which matches equals.
    return Objects.hashCode(ContextualFeedFragmentState.class);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ContextualFeedFragmentState> CREATOR =
      new Parcelable.Creator<ContextualFeedFragmentState>() {
        @Override
        public ContextualFeedFragmentState createFromParcel(Parcel parcel) {
          return new ContextualFeedFragmentState();
        }

        @Override
        public ContextualFeedFragmentState[] newArray(int size) {
          return new ContextualFeedFragmentState[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {}
}
