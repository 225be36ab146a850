package com.google.apps.dots.android.modules.video.youtube;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a YouTubeEmbedVideoSource back from the parcel its writeToParcel wrote. */
final class YouTubeEmbedVideoSource$1 implements Parcelable.Creator<YouTubeEmbedVideoSource> {
  @Override
  public final YouTubeEmbedVideoSource createFromParcel(Parcel in) {
    return new YouTubeEmbedVideoSource(in);
  }

  @Override
  public final YouTubeEmbedVideoSource[] newArray(int size) {
    return new YouTubeEmbedVideoSource[size];
  }
}
