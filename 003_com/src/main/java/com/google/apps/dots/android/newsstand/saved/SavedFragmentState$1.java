/*
 * Rebuilds SavedFragmentState from a parcel as a fresh default instance, since it reads no fields.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator for SavedFragmentState. */
final class SavedFragmentState$1 implements Parcelable.Creator {
  public SavedFragmentState$1() {}

  @Override
  public final Object createFromParcel(Parcel in) {
    return new SavedFragmentState();
  }

  @Override
  public final Object[] newArray(int size) {
    // The new array holds size null entries.
    return new SavedFragmentState[size];
  }
}
