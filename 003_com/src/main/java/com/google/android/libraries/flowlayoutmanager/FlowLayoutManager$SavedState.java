/*
 * A Parcelable that holds an int position and a float offset and writes them to a Parcel, with
 * constructors that read, copy or leave them at zero.
 */
package com.google.android.libraries.flowlayoutmanager;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SavedStateCreator;

public class FlowLayoutManager$SavedState implements Parcelable {
  public static final Creator<FlowLayoutManager$SavedState> CREATOR = new SavedStateCreator();

  /**
   * writeToParcel and the Parcel constructor must keep the same order: the int first, then the
   * float.
   */
  int position;

  float offset;

  public FlowLayoutManager$SavedState() {}

  // Reads the state from a Parcel
  public FlowLayoutManager$SavedState(Parcel parcel) {
    position = parcel.readInt();
    offset = parcel.readFloat();
  }

  // Copies the state of another instance
  public FlowLayoutManager$SavedState(FlowLayoutManager$SavedState other) {
    position = other.position;
    offset = other.offset;
  }

  /**
   * The argument is unused; both fields keep their zero defaults.
   */
  public FlowLayoutManager$SavedState(int ignored) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(position);
    dest.writeFloat(offset);
  }

}
