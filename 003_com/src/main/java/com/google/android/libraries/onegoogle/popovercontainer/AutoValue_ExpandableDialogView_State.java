/*
 * Parcels the saved state as an int flag followed by the parent's parcelable, and createFromParcel
 * reads them back in the same order.
 */
package com.google.android.libraries.onegoogle.popovercontainer;

import android.os.Parcel;
import android.os.Parcelable;

/** The dialog view's saved state: whether it was full screen in portrait, over its parent's state. */
final class AutoValue_ExpandableDialogView_State extends ExpandableDialogView.State {
  public static final Parcelable.Creator<AutoValue_ExpandableDialogView_State> CREATOR =
      new Parcelable.Creator<AutoValue_ExpandableDialogView_State>() {
        @Override
        public AutoValue_ExpandableDialogView_State createFromParcel(Parcel in) {
          // Any int other than 1 reads back as false, and writeToParcel only ever writes 1 or 0.
          boolean portraitInFullScreen = in.readInt() == 1;
          // This class's loader is passed so the parent's state class can be found when it is read
          // back.
          Parcelable parentState =
              in.readParcelable(AutoValue_ExpandableDialogView_State.class.getClassLoader());
          return new AutoValue_ExpandableDialogView_State(portraitInFullScreen, parentState);
        }

        @Override
        public AutoValue_ExpandableDialogView_State[] newArray(int size) {
          return new AutoValue_ExpandableDialogView_State[size];
        }
      };

  private final boolean portraitInFullScreen;
  private final Parcelable parentState;

  AutoValue_ExpandableDialogView_State(boolean portraitInFullScreen, Parcelable parentState) {
    this.portraitInFullScreen = portraitInFullScreen;
    this.parentState = parentState;
  }

  @Override
  public boolean isPortraitInFullScreen() {
    return portraitInFullScreen;
  }

  @Override
  public Parcelable parentState() {
    return parentState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(portraitInFullScreen ? 1 : 0);
    // Must stay after the flag, because the creator reads the int first and the parcelable second.
    dest.writeParcelable(parentState, flags);
  }
}
