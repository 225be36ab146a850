/*
 * Parcelable state for the app home screen; it writes nothing to the Parcel.
 */
package com.google.apps.dots.android.modules.home.apphome;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppHomeFragmentStateCreator;

/**
 * Parcelable state of the app home screen; it carries no data.
 */
public class AppHomeFragmentState implements Parcelable {
  public AppHomeFragmentState() {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {}

  /**
   * The int argument is ignored, so this builds the same empty state as the no-argument
   * constructor.
   */
  public AppHomeFragmentState(int i) {}

  public static final Parcelable.Creator<AppHomeFragmentState> CREATOR =
      new AppHomeFragmentStateCreator();

}
