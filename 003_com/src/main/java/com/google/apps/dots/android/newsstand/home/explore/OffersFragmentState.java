/*
 * Immutable parcelable that holds one optional starting offer id, with null meaning no starting
 * offer. Equality, hash code and parceling all use only that field, which lets the fragment
 * compare old and new states by value.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

/**
 * Fragment state describing what offer should be shown as the first in the list.
 */
public class OffersFragmentState implements Parcelable {
  // ID of the offer to show as the first card in the list.
  public final String startingOfferId;

  public OffersFragmentState() {
    this(null);
  }

  public OffersFragmentState(String startingOfferId) {
    this.startingOfferId = startingOfferId;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof OffersFragmentState) {
      OffersFragmentState that = (OffersFragmentState) other;
      // Two states with null ids are equal, because Objects.equal treats two nulls as equal.
      return Objects.equal(this.startingOfferId, that.startingOfferId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(startingOfferId);
  }

  @Override
  public String toString() {
    // A null id prints as "{null}".
    return String.format(Locale.US, "{%s}", startingOfferId);
  }

  @Override
  public int describeContents() {
    // The state holds no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<OffersFragmentState> CREATOR =
      new Parcelable.Creator<OffersFragmentState>() {
        @Override
        public OffersFragmentState createFromParcel(Parcel source) {
          // This reads back the single string written by writeToParcel, in the same order. A null
          // id written there is read back as null.
          String startingOfferId = source.readString();
          return new OffersFragmentState(startingOfferId);
        }

        @Override
        public OffersFragmentState[] newArray(int size) {
          return new OffersFragmentState[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(startingOfferId);
  }
}
