/*
 * Holds SavedFragment's current sub-tab type as an immutable int. Two states are equal exactly
 * when their types match. The hash is the Integer hash of the type. Parceling writes that one int,
 * and the creator reads it back in the same order.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Used by SavedFragment to store its current subtab type.
 */
public class SavedFragmentState implements Parcelable {
  public final int savedTab;

  public SavedFragmentState(int savedTab) {
    Preconditions.checkNotNull(savedTab);
    this.savedTab = savedTab;
  }

  @Override
  public String toString() {
    // Formats with Locale.US so the text does not depend on the device locale, for example
    // "{savedTab: 1}".
    return String.format(Locale.US, "{savedTab: %s}", savedTab);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SavedFragmentState &&
        savedTab == ((SavedFragmentState) other).savedTab;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, because both depend only on savedTab.
    return Integer.valueOf(savedTab).hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(savedTab);
  }

  public static final Parcelable.Creator<SavedFragmentState> CREATOR =
      new Parcelable.Creator<SavedFragmentState>() {
        @Override
        public SavedFragmentState createFromParcel(Parcel parcel) {
          // Reads the single int that writeToParcel wrote.
          int savedTab = parcel.readInt();
          return new SavedFragmentState(savedTab);
        }

        @Override
        public SavedFragmentState[] newArray(int size) {
          return new SavedFragmentState[size];
        }
      };

}
