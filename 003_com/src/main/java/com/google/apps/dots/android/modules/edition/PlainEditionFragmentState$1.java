/*
 * Parcelable creator that rebuilds the fragment state by reading two parcelables with this class's
 * class loader and passing them to the two-argument constructor.
 */
package com.google.apps.dots.android.modules.edition;

import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;

/** Reads a plain edition fragment state back in the order writeToParcel wrote it. */
final class PlainEditionFragmentState$1 implements Parcelable.Creator<PlainEditionFragmentState> {
  public PlainEditionFragmentState$1() {
  }

  @Override
  public final PlainEditionFragmentState createFromParcel(Parcel parcel) {
    // The edition is read first and the display config second. Swapping the reads would hand each
    // value the other's type and fail the assignment.
    Edition edition = parcel.readParcelable(PlainEditionFragmentState.class.getClassLoader());
    CollectionDisplayConfig displayConfig =
        parcel.readParcelable(PlainEditionFragmentState.class.getClassLoader());
    return new PlainEditionFragmentState(edition, displayConfig);
  }

  @Override
  public final PlainEditionFragmentState[] newArray(int size) {
    // Returns an array of nulls of the given size, as Parcelable.Creator requires.
    return new PlainEditionFragmentState[size];
  }
}
