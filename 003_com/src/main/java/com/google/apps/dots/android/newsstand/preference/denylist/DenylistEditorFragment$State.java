/*
 * Empty parcelable state for the denylist editor fragment. It writes nothing to a parcel, and
 * DenylistStateCreator rebuilds it.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DenylistStateCreator;

public class DenylistEditorFragment$State implements Parcelable {
  public static final Parcelable.Creator<DenylistEditorFragment$State> CREATOR =
      new DenylistStateCreator();

  public DenylistEditorFragment$State() {}

  @Override
  public final int describeContents() {
    // The parcel carries no file descriptors, so the content flags are 0.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
  }

  public DenylistEditorFragment$State(int ignored) {}
}
