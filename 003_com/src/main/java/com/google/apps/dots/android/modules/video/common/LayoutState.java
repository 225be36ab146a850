/*
 * Holds the geometry of the list row a video plays over: the player's size, the row's offsets, the
 * player's padding inside that row, and whether playback is fullscreen. It is Parcelable so
 * SavedState can carry it through instance state.
 */
package com.google.apps.dots.android.modules.video.common;

import android.os.Parcel;
import android.os.Parcelable;

class LayoutState implements Parcelable {
  public final int height;
  public final int paddingLeft;
  public final int paddingTop;
  public final int width;
  public final boolean inFullscreenMode;
  /**
   * Only the two offsets are mutable; they follow the row as it scrolls while the other fields
   * stay fixed for one playback.
   */
  public int offsetLeft;
  public int offsetTop;

  public LayoutState(int width, int height, int offsetLeft, int offsetTop, int paddingLeft, int paddingTop, boolean inFullscreenMode) {
    this.width = width;
    this.height = height;
    this.offsetLeft = offsetLeft;
    this.offsetTop = offsetTop;
    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.inFullscreenMode = inFullscreenMode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in the same order the Parcel constructor reads them; changing one order
    // without the other shifts every later value.
    dest.writeInt(this.width);
    dest.writeInt(this.height);
    dest.writeInt(this.offsetLeft);
    dest.writeInt(this.offsetTop);
    dest.writeInt(this.paddingLeft);
    dest.writeInt(this.paddingTop);
    // The flag travels as the string "true" or "false" and Boolean.parseBoolean reads it back, so
    // any other string would read as false.
    dest.writeString(String.valueOf(this.inFullscreenMode));
  }

  protected LayoutState(Parcel in) {
    this.width = in.readInt();
    this.height = in.readInt();
    this.offsetLeft = in.readInt();
    this.offsetTop = in.readInt();
    this.paddingLeft = in.readInt();
    this.paddingTop = in.readInt();
    this.inFullscreenMode = Boolean.parseBoolean(in.readString());
  }

  public static final Parcelable.Creator<LayoutState> CREATOR = new Parcelable.Creator<LayoutState>() {
    @Override
    public LayoutState createFromParcel(Parcel source) {
      return new LayoutState(source);
    }

    @Override
    public LayoutState[] newArray(int size) {
      return new LayoutState[size];
    }
  };
}
