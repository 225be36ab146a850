/*
 * An empty Parcelable state: the int constructor drops its index and writeToParcel writes nothing,
 * so a parcelled instance carries no data.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StateCreator;

public class FollowingFragmentState implements Parcelable {
  public static final Creator<FollowingFragmentState> CREATOR = new StateCreator();

  protected FollowingFragmentState() {}

  public FollowingFragmentState(int initialIndex) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {}
}
