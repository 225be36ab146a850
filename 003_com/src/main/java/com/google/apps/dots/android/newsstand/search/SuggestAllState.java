/*
 * Immutable parcelable pair of a query and a section label, used as SuggestAllFragment's state. It
 * is written to a Parcel as query then label, and SuggestAllStateCreator serves as its creator.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import unnamed.SuggestAllStateCreator;

public class SuggestAllState
    implements Parcelable {

  public static final Parcelable.Creator<SuggestAllState> CREATOR = new SuggestAllStateCreator();
  public final String query;
  public final String label;

  public SuggestAllState(String query, String label) {
    this.query = query;
    this.label = label;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Only the query counts: states with the same query and different labels are equal. hashCode
   * hashes the query alone, to match.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof SuggestAllState) {
      SuggestAllState state = (SuggestAllState) o;
      return Objects.equals(this.query, state.query);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(new Object[] {this.query});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Query is written first and label second; the creator must read them in that order.
    dest.writeString(this.query);
    dest.writeString(this.label);
  }
}
