/*
 * Immutable, parcelable state for the digest screen that holds only which page is shown, library
 * or clusters. The page travels through a Parcel as its enum name and is read back with valueOf,
 * so the written and read forms must match. Equality and hashing use only the page.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

import java.util.Locale;

/**
 * A simple class for passing around the state of a DigestFragment.
 *
 */
public class DigestFragmentState implements Parcelable {
  public enum DigestPage {
    LIBRARY,
    CLUSTERS
  }

  public static final Creator<DigestFragmentState> CREATOR = new Creator<DigestFragmentState>() {
    @Override
    public DigestFragmentState createFromParcel(Parcel parcel) {
      // valueOf throws IllegalArgumentException when the string names no current constant, for
      // example after a constant is renamed between writing and reading.
      DigestPage digestPage = DigestPage.valueOf(parcel.readString());
      return new DigestFragmentState(digestPage);
    }

    @Override
    public DigestFragmentState[] newArray(int size) {
      return new DigestFragmentState[size];
    }
  };

  public final DigestPage digestPage;

  public DigestFragmentState(DigestPage digestPage) {
    // Rejecting null here means hashCode can call digestPage.hashCode() without a check.
    Preconditions.checkNotNull(digestPage);
    this.digestPage = digestPage;
  }

  @Override
  public String toString() {
    // Produces text such as "{digest_page: LIBRARY}". Locale.US keeps the output the same on every
    // device locale.
    return String.format(Locale.US, "{digest_page: %s}", digestPage);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof DigestFragmentState) {
      DigestFragmentState other = (DigestFragmentState) object;
      return Objects.equal(digestPage, other.digestPage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return digestPage.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // DigestPage does not override toString, so this writes the constant name, such as "CLUSTERS",
    // which createFromParcel's valueOf accepts.
    parcel.writeString(digestPage.toString());
  }

}
