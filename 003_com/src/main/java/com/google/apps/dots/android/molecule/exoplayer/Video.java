/*
 * Immutable pairing of a video URL with its stream format, one of DASH, MP4, HLS or WEBM, set once
 * at construction.
 */
package com.google.apps.dots.android.molecule.exoplayer;

public class Video {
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

  public enum VideoType {
    DASH, MP4, HLS, WEBM
  }
}
