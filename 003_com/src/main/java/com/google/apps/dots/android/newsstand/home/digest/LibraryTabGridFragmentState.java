/*
 * Parcelable fragment state with no fields. Nothing is written to or read from the parcel, every
 * instance equals every other, and all instances share one hash code.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * Parcelable object that holds the state of the {@link LibraryTabGridFragment}.
 *
 * <p>It is intentionally empty.
 */
public class LibraryTabGridFragmentState implements Parcelable {

  public static final Creator<LibraryTabGridFragmentState> CREATOR =
      new Creator<LibraryTabGridFragmentState>() {
        @Override
        public LibraryTabGridFragmentState createFromParcel(Parcel in) {
      return new LibraryTabGridFragmentState();
    }

    @Override
    public LibraryTabGridFragmentState[] newArray(int size) {
      return new LibraryTabGridFragmentState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof LibraryTabGridFragmentState;
  }

  @Override
  public int hashCode() {
    // Hashing the class object gives one constant value for every instance, which matches equals
    // treating all instances as equal.
    return Objects.hashCode(LibraryTabGridFragmentState.class);
  }
}
