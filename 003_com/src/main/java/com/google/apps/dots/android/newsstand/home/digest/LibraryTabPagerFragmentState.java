/*
 * Holds the selected library tab as a value object: equality and hash follow the tab, and it is
 * parcelled as the enum's ordinal.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

import java.util.Locale;

public class LibraryTabPagerFragmentState implements Parcelable {
  public final LibraryTabType libraryTab;

  public LibraryTabPagerFragmentState(LibraryTabType libraryTab) {
    // A null tab is rejected here, which hashCode relies on.
    Preconditions.checkNotNull(libraryTab);
    this.libraryTab = libraryTab;
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "{library_tab: %s}", libraryTab);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof LibraryTabPagerFragmentState) {
      LibraryTabPagerFragmentState other = (LibraryTabPagerFragmentState) o;
      return Objects.equal(this.libraryTab, other.libraryTab);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return libraryTab.hashCode();
  }

  // -------- Parcelable implementation --------

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the ordinal is written, so reordering the enum constants changes which tab a saved
    // parcel restores.
    dest.writeInt(libraryTab.ordinal());
  }

  public static final Creator<LibraryTabPagerFragmentState> CREATOR =
      new Creator<LibraryTabPagerFragmentState>() {
        @Override
        public LibraryTabPagerFragmentState createFromParcel(Parcel source) {
          // An int outside the enum's range throws ArrayIndexOutOfBoundsException.
          LibraryTabType libraryTab = LibraryTabType.values()[source.readInt()];

          return new LibraryTabPagerFragmentState(libraryTab);
        }

        @Override
        public LibraryTabPagerFragmentState[] newArray(int size) {
          return new LibraryTabPagerFragmentState[size];
        }
      };

  /**
   * These values are also used as tab ids passed to findPositionForId.
   */
  public enum LibraryTabType {
    LIBRARY,
    CLUSTERS
  }
}
