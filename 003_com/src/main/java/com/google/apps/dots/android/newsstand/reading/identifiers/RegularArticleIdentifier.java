/*
 * Identifies a regular article by its post id. That id alone drives the identifier string,
 * equality, hash code, text form and parceled form.
 */
package com.google.apps.dots.android.newsstand.reading.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

public class RegularArticleIdentifier extends ArticleIdentifier {
  final String postId;

  /**
   * Package-private and unchecked; PageIdentifier.forPostId is the path that rejects null or empty
   * ids.
   */
  RegularArticleIdentifier(String postId) {
    this.postId = postId;
  }

  @Override
  public String getIdentifierString() {
    return postId;
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof RegularArticleIdentifier)
        && Objects.equal(postId, ((RegularArticleIdentifier) obj).postId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(postId);
  }

  @Override
  public String toString() {
    // A post id of abc prints as {abc}.
    return String.format(Locale.ENGLISH, "{%s}", postId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(postId);
  }

  public static final Parcelable.Creator<RegularArticleIdentifier> CREATOR =
      new Parcelable.Creator<RegularArticleIdentifier>() {
        @Override
        public RegularArticleIdentifier createFromParcel(Parcel source) {
          // Reads the single string that writeToParcel writes, so a parcel round trip keeps
          // equality.
          return new RegularArticleIdentifier(source.readString());
        }

        @Override
        public RegularArticleIdentifier[] newArray(int size) {
          return new RegularArticleIdentifier[size];
        }
      };
}
