/*
 * Holds the single library group a manage-group screen shows and carries it through a Parcel. The
 * public constructor checks that the group is not null, CREATOR rebuilds a state from the one
 * parcelable that writeToParcel wrote, and equality and hashing both go by the group, so two
 * states holding equal groups count as the same state.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;

import j$.util.Objects;

public class ManageLibraryGroupFragmentStateV2 implements Parcelable {
  final FilteredLibraryGroup libraryGroup;

  public ManageLibraryGroupFragmentStateV2(FilteredLibraryGroup libraryGroup) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(libraryGroup);
    this.libraryGroup = libraryGroup;
  }

  public static final Parcelable.Creator<ManageLibraryGroupFragmentStateV2> CREATOR =
      new Parcelable.Creator<ManageLibraryGroupFragmentStateV2>() {
        public final ManageLibraryGroupFragmentStateV2 createFromParcel(Parcel in) {
          return new ManageLibraryGroupFragmentStateV2(in);
        }

        public final ManageLibraryGroupFragmentStateV2[] newArray(int size) {
          return new ManageLibraryGroupFragmentStateV2[size];
        }
      };

  public ManageLibraryGroupFragmentStateV2(Parcel in) {
    // Reads back the single parcelable written by writeToParcel, passing FilteredLibraryGroup's
    // class loader so the concrete group class can be resolved.
    this.libraryGroup = in.readParcelable(FilteredLibraryGroup.class.getClassLoader());
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.libraryGroup, flags);
  }

  public final boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false instead of throwing.
    return (obj instanceof ManageLibraryGroupFragmentStateV2)
           && this.libraryGroup.equals(((ManageLibraryGroupFragmentStateV2) obj).libraryGroup);
  }

  public final int hashCode() {
    // Hashes only the group, which matches equals comparing only the group.
    return Objects.hashCode(this.libraryGroup);
  }
}
