/*
 * Holds the selected tab of the activity-history screen as a single int. Instances can be written
 * to and read from a Parcel and are compared by that tab value.
 */
package com.google.apps.dots.android.newsstand.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * A state wrapper for {@link ActivityHistoryFragment}.
 */
public class ActivityHistoryFragmentState implements Parcelable {
  public final int tab;

  public static final Parcelable.Creator<ActivityHistoryFragmentState> CREATOR =
      new Parcelable.Creator<ActivityHistoryFragmentState>() {
        @Override
        public ActivityHistoryFragmentState createFromParcel(Parcel source) {
          // Reads back the one int that writeToParcel writes; the two must stay in step if fields
          // are added.
          return new ActivityHistoryFragmentState(source.readInt());
        }

        @Override
        public ActivityHistoryFragmentState[] newArray(int size) {
          return new ActivityHistoryFragmentState[size];
        }
      };

  public ActivityHistoryFragmentState(int tab) {
    this.tab = tab;
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(tab);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ActivityHistoryFragmentState) {
      ActivityHistoryFragmentState that = (ActivityHistoryFragmentState) o;
      return this.tab == that.tab;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The tab value serves as the hash, so equal states hash alike; for example, tab 2 hashes to
    // 2.
    return tab;
  }

  @Override
  public final String toString() {
    // Locale.US keeps the number's digits in the same form whatever the device's locale; tab 3
    // prints as {Tab: 3}.
    return String.format(Locale.US, "{Tab: %s}", tab);
  }
}
