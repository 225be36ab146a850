/*
 * A Parcelable state holding one library group. The no-argument constructor defaults to SOURCES,
 * and the group constructor rejects null. Equality and the hash code both depend on the group
 * alone, which lets the fragment skip rebinding for an equal state. The parcel constructor reads
 * back the group that writeToParcel writes, using the group class's loader.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import unnamed.GroupStateCreator;
import com.google.common.base.Preconditions;

/**
 * State representing {@link ManageLibraryGroupFragment}. Holds a {@link FilteredLibraryGroup}.
 */
public class ManageLibraryGroupFragmentState implements Parcelable {
  public final FilteredLibraryGroup group;
  public static final Creator<ManageLibraryGroupFragmentState> CREATOR
      = new GroupStateCreator();

  public ManageLibraryGroupFragmentState() {
    this(FilteredLibraryGroup.SOURCES);
  }

  public ManageLibraryGroupFragmentState(FilteredLibraryGroup group) {
    Preconditions.checkNotNull(group);
    this.group = group;
  }

  public ManageLibraryGroupFragmentState(Parcel in) {
    this.group = in.readParcelable(FilteredLibraryGroup.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal only to another state of this class with an equal group; for example, two SOURCES
    // states are equal, so applyState skips the second one.
    return obj instanceof ManageLibraryGroupFragmentState
        && group.equals(((ManageLibraryGroupFragmentState) obj).group);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(group);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(group, flags);
  }
}
