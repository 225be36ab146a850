/*
 * Rebuilds a HomeFragmentState from a parcel by reading, in write order, the tab, a string for the
 * constructor, then the originating client and its metadata.
 */
package com.google.apps.dots.android.modules.home;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a HomeFragmentState back in the order HomeFragmentState.writeToParcel writes it. */
final class HomeFragmentStateCreator implements Parcelable.Creator<HomeFragmentState> {

  @Override
  public HomeFragmentState createFromParcel(Parcel source) {
    HomeTab tab = source.readParcelable(HomeTab.class.getClassLoader());
    HomeFragmentState state = new HomeFragmentState(tab, source.readString());
    String originatingClient = source.readString();
    // The client arrives as a string: null stays null, and any other value goes through
    // Integer.valueOf, so "3" gives 3.
    state.originatingClient = originatingClient == null ? null : Integer.valueOf(originatingClient);
    state.originatingClientMetadata = source.readString();
    return state;
  }

  @Override
  public HomeFragmentState[] newArray(int size) {
    return new HomeFragmentState[size];
  }
}
