/*
 * Wraps one FilteredLibraryGroup as a Parcelable state object for ManageLibraryGroupFragmentV2. It
 * is written as a single nested parcelable and read back in the same order. Equality and hashing
 * go through the group alone, so the fragment can tell whether its state really changed.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;

import j$.util.Objects;

import com.google.common.base.Preconditions;
import unnamed.FragmentStateCreator;

public class ManageLibraryGroupFragmentStateV2 implements Parcelable {
  public static final Parcelable.Creator<ManageLibraryGroupFragmentStateV2> CREATOR = new FragmentStateCreator();

  final FilteredLibraryGroup group;

  public ManageLibraryGroupFragmentStateV2(FilteredLibraryGroup filteredLibraryGroup) {
    // A null group is rejected at construction; the Parcel constructor does no such check.
    Preconditions.checkNotNull(filteredLibraryGroup);
    group = filteredLibraryGroup;
  }

  public ManageLibraryGroupFragmentStateV2(Parcel parcel) {
    // Reads the one value writeToParcel writes, using the group class's loader so the nested
    // Parcelable can be instantiated.
    group = parcel.readParcelable(FilteredLibraryGroup.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object object) {
    // Two states are equal exactly when their groups are equal.
    // ManageLibraryGroupFragmentV2.updateViews relies on this to skip rebuilding when the same
    // group is delivered again.
    return (object instanceof ManageLibraryGroupFragmentStateV2)
        && group.equals(((ManageLibraryGroupFragmentStateV2) object).group);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(group);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(group, flags);
  }
}
