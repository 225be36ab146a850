package com.google.apps.dots.android.modules.home.headlines;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable state of the headlines screen; it carries no data. */
public class HeadlinesFragmentState implements Parcelable {
  public HeadlinesFragmentState() {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /** Nothing is written because the state has no fields. */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {}

  public static final Parcelable.Creator<HeadlinesFragmentState> CREATOR =
      new HeadlinesFragmentStateCreator();
}
