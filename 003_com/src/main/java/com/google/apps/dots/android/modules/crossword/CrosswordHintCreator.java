/*
 * Rebuilds CrosswordHint objects from a parcel by calling their Parcel constructor, and allocates
 * arrays of the requested size.
 */
package com.google.apps.dots.android.modules.crossword;

import android.os.Parcel;
import android.os.Parcelable;

final class CrosswordHintCreator implements Parcelable.Creator<CrosswordHint> {
  @Override
  public final CrosswordHint createFromParcel(Parcel source) {
    return new CrosswordHint(source);
  }

  @Override
  public final CrosswordHint[] newArray(int size) {
    return new CrosswordHint[size];
  }
}
