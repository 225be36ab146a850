/*
 * Carries a video overlay's playback state, source, geometry, playback position and preview flag
 * through Android instance state, wrapping the FrameLayout's own state as superState.
 */
package com.google.apps.dots.android.modules.video.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

public class SavedState implements Parcelable {
  /**
   * Shared instance with no super state, substituted whenever a parcel holds none.
   */
  public final static SavedState EMPTY_STATE = new SavedState();
  public final Parcelable superState;
  public int playbackState;
  public int playbackBehavior;
  public VideoSource videoSource;
  public LayoutState layoutState;
  public boolean inPreviewMode;
  public long currentPlaybackPosition;

  public SavedState() {
    this.superState = null;
  }

  public SavedState(Parcelable superState) {
    this.superState = superState;
  }

  public SavedState(Parcel in) {
    // Reads in exactly the order writeToParcel writes; superState, VideoSource and LayoutState
    // each load with their own class loader.
    Parcelable superState = in.readParcelable(FrameLayout.class.getClassLoader());
    // A null super state read back becomes EMPTY_STATE, so superState is never null after
    // unparceling.
    this.superState = superState != null ? superState : EMPTY_STATE;
    this.playbackState = in.readInt();
    this.playbackBehavior = in.readInt();
    this.videoSource = in.readParcelable(VideoSource.class.getClassLoader());
    this.layoutState = in.readParcelable(LayoutState.class.getClassLoader());
    this.currentPlaybackPosition = in.readLong();
    // The preview flag is stored as an int: 1 reads as true, any other value as false.
    this.inPreviewMode = in.readInt() == 1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    // Returns the source id, or null when no source is set.
    if (videoSource == null) {
      return null;
    }
    return this.videoSource.getId();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(this.superState, flags);
    out.writeInt(this.playbackState);
    out.writeInt(this.playbackBehavior);
    out.writeParcelable(this.videoSource, flags);
    out.writeParcelable(this.layoutState, flags);
    out.writeLong(this.currentPlaybackPosition);
    out.writeInt(this.inPreviewMode ? 1 : 0);
  }

  public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
    @Override
    public SavedState createFromParcel(Parcel source) {
      return new SavedState(source);
    }

    @Override
    public SavedState[] newArray(int size) {
      return new SavedState[size];
    }
  };
}
