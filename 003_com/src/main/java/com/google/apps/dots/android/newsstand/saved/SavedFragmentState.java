/*
 * Parcelable state with no fields. It writes nothing to a parcel, so every instance carries the
 * same information, and CREATOR comes from SavedFragmentState$1.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.os.Parcel;
import android.os.Parcelable;


public class SavedFragmentState implements Parcelable {

  public static final Parcelable.Creator<SavedFragmentState> CREATOR = new SavedFragmentState$1();

  public SavedFragmentState() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {}

  public SavedFragmentState(int i) {}
}
