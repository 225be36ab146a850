/*
 * Parcelable state for the favorites overview that holds no fields, so writing stores nothing and
 * reading returns a new, empty instance.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoritesOverviewFragmentState implements Parcelable {
  /**
   * Protected, so outside code gets instances only through subclasses or the CREATOR below.
   */
  protected FavoritesOverviewFragmentState() {}

  public static final Parcelable.Creator<FavoritesOverviewFragmentState> CREATOR =
      new Parcelable.Creator() {
        public FavoritesOverviewFragmentState createFromParcel(Parcel source) {
          // Nothing is read from the source parcel, matching writeToParcel writing nothing.
          return new FavoritesOverviewFragmentState();
        }

        public FavoritesOverviewFragmentState[] newArray(int size) {
          return new FavoritesOverviewFragmentState[size];
        }
      };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {}
}
