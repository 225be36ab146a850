/*
 * Parcelable video source identified by its URL, with the stream format inferred from the URL's
 * ending when built from a string; equality and hashing use both URL and format, and the parcel
 * form stores the format as its enum ordinal.
 */
package com.google.apps.dots.android.molecule.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.exoplayer.Video;

public class UrlVideoSource implements VideoPlayer.VideoSource {
  private static final Logd LOGD = Logd.get(UrlVideoSource.class);

  public static final Parcelable.Creator<UrlVideoSource> CREATOR =
      new Parcelable.Creator<UrlVideoSource>() {
        @Override public UrlVideoSource createFromParcel(Parcel source) {
          return new UrlVideoSource(source);
        }

        @Override public UrlVideoSource[] newArray(int size) {
          return new UrlVideoSource[size];
        }
      };

  public final String url;
  public final Video.VideoType videoType;

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Fields are written in the same order the Parcel constructor reads them, and the ordinal ties
   * stored parcels to the declaration order of Video.VideoType.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    // -1 marks a missing video type
    dest.writeInt(videoType == null ? -1 : videoType.ordinal());
  }

  public UrlVideoSource(String url) {
    this.url = url;
    this.videoType = videoTypeForUrl(url);
  }

  @Override public String getId() {
    return url;
  }

  protected UrlVideoSource(Parcel in) {
    url = in.readString();
    int videoTypeOrdinal = in.readInt();
    videoType = videoTypeOrdinal == -1 ? null : Video.VideoType.values()[videoTypeOrdinal];
  }

  /**
   * This is a plain suffix match, so a URL ending in anything else, such as m3u8 or a query
   * string, logs an error and becomes MP4; HLS is never chosen here.
   */
  private static Video.VideoType videoTypeForUrl(String uri) {
    if (uri.endsWith("mp4")) {
      return Video.VideoType.MP4;
    } else if (uri.endsWith("webm")) {
      return Video.VideoType.WEBM;
    } else if (uri.endsWith("dash")) {
      return Video.VideoType.DASH;
    } else {
      LOGD.e("Unknown video type: %s , falling back to mp4", uri);
      return Video.VideoType.MP4;
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UrlVideoSource)) {
      return false;
    }
    UrlVideoSource that = (UrlVideoSource) o;
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    return videoType == that.videoType;
  }

  @Override public int hashCode() {
    // Combines the same two fields equals compares, treating null as 0, so equal sources hash
    // equally.
    return (url != null ? url.hashCode() : 0) * 31 + (videoType != null ? videoType.hashCode() : 0);
  }
}
