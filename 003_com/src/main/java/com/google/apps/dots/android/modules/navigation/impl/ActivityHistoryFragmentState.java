/*
 * Holds the selected tab index of an activity history screen as a Parcelable value. Writing it to
 * a Parcel, comparing, hashing and printing all use that single index.
 */
package com.google.apps.dots.android.modules.navigation.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import unnamed.ActivityHistoryFragmentStateCreator;

public class ActivityHistoryFragmentState implements Parcelable {

  public static final Parcelable.Creator<ActivityHistoryFragmentState> CREATOR = new ActivityHistoryFragmentStateCreator();

  public final int tabIndex;

  public ActivityHistoryFragmentState(int tabIndex) {
    this.tabIndex = tabIndex;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ActivityHistoryFragmentState) {
      ActivityHistoryFragmentState other = (ActivityHistoryFragmentState) obj;
      return this.tabIndex == other.tabIndex;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The index itself serves as the hash, which matches equals comparing only tabIndex.
    return this.tabIndex;
  }

  @Override
  public final String toString() {
    return String.format(Locale.US, "{Tab: %s}", this.tabIndex);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The parcel carries only this one int, with no other fields.
    out.writeInt(tabIndex);
  }
}
