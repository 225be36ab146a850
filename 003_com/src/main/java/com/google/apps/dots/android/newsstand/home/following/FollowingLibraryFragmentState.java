/*
 * Holds no fields: both constructors keep nothing, including the index the fragment's constructor
 * passes, and writeToParcel writes nothing, so a parcel round trip yields an empty state.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

/** State representing {@link FollowingLibraryFragment}. */
public class FollowingLibraryFragmentState implements Parcelable {
  public static final Creator<FollowingLibraryFragmentState> CREATOR = new FollowingLibraryFragmentState$1();

  public FollowingLibraryFragmentState() {}

  public FollowingLibraryFragmentState(int initialIndex) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {}
}
