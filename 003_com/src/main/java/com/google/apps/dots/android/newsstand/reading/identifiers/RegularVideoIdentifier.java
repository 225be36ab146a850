/*
 * Identifies a video by its id. That id is the identifier string, the only parceled value and the
 * sole basis of equality and hashing.
 */
package com.google.apps.dots.android.newsstand.reading.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

/**
 * A PageIdentifier that indicates a video.
 */
public class RegularVideoIdentifier extends ArticleIdentifier {

  /**
   * No check here; PageIdentifier.forVideoId rejects null or empty ids before calling.
   */
  RegularVideoIdentifier(String videoId) {
    this.videoId = videoId;
  }

  final private String videoId;

  @Override
  public String getIdentifierString() {
    return videoId;
  }

  public static final Parcelable.Creator<RegularVideoIdentifier> CREATOR =
      new Parcelable.Creator<RegularVideoIdentifier>() {
        @Override
        public RegularVideoIdentifier createFromParcel(Parcel in) {
          return new RegularVideoIdentifier(in.readString());
        }

        @Override
        public RegularVideoIdentifier[] newArray(int size) {
          return new RegularVideoIdentifier[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(videoId);
  }

  @Override
  public boolean equals(Object obj) {
    // Only another video identifier can be equal, so a RegularArticleIdentifier with the same id
    // string is not.
    return (obj instanceof RegularVideoIdentifier)
        && Objects.equal(videoId, ((RegularVideoIdentifier) obj).videoId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(videoId);
  }

  @Override
  public String toString() {
    // Uses the same {id} format as RegularArticleIdentifier, so a video id abc and a post id abc
    // print alike.
    return String.format(Locale.ENGLISH, "{%s}", videoId);
  }
}
