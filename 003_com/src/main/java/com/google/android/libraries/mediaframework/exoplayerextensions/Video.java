package com.google.android.libraries.mediaframework.exoplayerextensions;

/** A video to play: its address and its streaming or container type. */
public final class Video {
  /** How the video is served. */
  public enum VideoType {
    DASH,
    HLS,
    MP4,
    WEBM,
    OTHER,
  }

  private final String url;
  private final VideoType videoType;

  public Video(String url, VideoType videoType) {
    this.url = url;
    this.videoType = videoType;
  }

  public String getUrl() {
    return url;
  }

  public VideoType getVideoType() {
    return videoType;
  }
}
