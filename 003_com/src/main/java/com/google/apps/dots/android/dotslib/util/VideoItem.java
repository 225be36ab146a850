/*
 * Carries five strings through a Parcel, so the video can be passed anywhere Android takes a
 * Parcelable.
 */
package com.google.apps.dots.android.dotslib.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video to play: its type ("youtube_video" with a service id, "streamingVideo" with a uri), and
 * the post it belongs to.
 */
public class VideoItem implements Parcelable {
  public final String videoType;
  public final String videoId;
  public final String appId;
  public final String sectionId;
  public final String postId;

  public VideoItem(String videoType, String videoId, String appId, String sectionId,
      String postId) {
    this.videoType = videoType;
    this.videoId = videoId;
    this.appId = appId;
    this.sectionId = sectionId;
    this.postId = postId;
  }

  @Override
  public int describeContents() {
    // None of the fields is a file descriptor, so no content flag is reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the reads in createFromParcel; changing one side alone swaps
    // fields between each other.
    dest.writeString(videoType);
    dest.writeString(videoId);
    dest.writeString(appId);
    dest.writeString(sectionId);
    dest.writeString(postId);
  }

  public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
    @Override
    public VideoItem createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so these reads follow the order in which
      // writeToParcel wrote the fields.
      return new VideoItem(in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString());
    }

    @Override
    public VideoItem[] newArray(int size) {
      return new VideoItem[size];
    }
  };
}
