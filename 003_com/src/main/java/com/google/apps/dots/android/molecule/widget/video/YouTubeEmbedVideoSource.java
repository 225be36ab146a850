/*
 * Identifies a YouTube video by a single id string. getId returns that string, and equals and
 * hashCode compare only it, so two null ids count as equal and hash to 0. Parceling writes and
 * reads only this string, and YouTubeEmbedVideoSourceCreator rebuilds it. The default player is a
 * YouTubeEmbedVideoView built with false.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * Container class representing an identifier for a YouTube Video
 */
public final class YouTubeEmbedVideoSource implements VideoSource {
  public static final Parcelable.Creator<YouTubeEmbedVideoSource> CREATOR = new YouTubeEmbedVideoSourceCreator();

  public final String youTubeId;

  public YouTubeEmbedVideoSource(String youTubeId) {
    this.youTubeId = youTubeId;
  }

  @Override
  public VideoPlayerView<YouTubeEmbedVideoSource> createDefaultVideoPlayer(Context context) {
    return new YouTubeEmbedVideoView(context, false);
  }

  @Override
  public String getId() {
    return youTubeId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    YouTubeEmbedVideoSource that = (YouTubeEmbedVideoSource) o;
    // A null id equals only another null id, which avoids calling equals on null.
    if (youTubeId == null) {
      return that.youTubeId == null;
    }
    return youTubeId.equals(that.youTubeId);
  }

  @Override
  public int hashCode() {
    return youTubeId != null ? youTubeId.hashCode() : 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(youTubeId);
  }

  /**
   * Reads back the single string that writeToParcel writes, so the two must stay in step.
   */
  protected YouTubeEmbedVideoSource(Parcel in) {
    youTubeId = in.readString();
  }

}
