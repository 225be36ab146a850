/*
 * Identifies a YouTube video by its id string and serves as the source type for YouTubeVideoView.
 * Equality and hashing depend only on that id, and the class implements Parcelable so it can pass
 * through Bundles and Intents.
 */
package com.google.apps.dots.android.molecule.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

public class YouTubeVideoSource implements VideoPlayer.VideoSource {

  public final String youTubeId;

  public YouTubeVideoSource(String youTubeId) {
    this.youTubeId = youTubeId;
  }

  @Override
  public String getId() {
    return youTubeId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    YouTubeVideoSource that = (YouTubeVideoSource) o;

    // Two sources whose ids are both null count as equal, matching hashCode's 0 for a null id.
    return youTubeId == null ? that.youTubeId == null : youTubeId.equals(that.youTubeId);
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
    // The parcel holds only the id string, which the Parcel constructor reads back in the same
    // order.
    dest.writeString(this.youTubeId);
  }

  protected YouTubeVideoSource(Parcel in) {
    this.youTubeId = in.readString();
  }

  public static final Parcelable.Creator<YouTubeVideoSource> CREATOR = new Parcelable
      .Creator<YouTubeVideoSource>() {
    public YouTubeVideoSource createFromParcel(Parcel source) {
      return new YouTubeVideoSource(source);
    }

    public YouTubeVideoSource[] newArray(int size) {
      return new YouTubeVideoSource[size];
    }
  };
}
