package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Locale;

/**
 * A PageIdentifier that indicates a web article. Either of postUrl and shareUrl may be null.
 *
 * WARNING: http vs https inconsistencies between the postUrl and shareUrl will break equality
 * semantics.
 */
public class WebArticleIdentifier extends ArticleIdentifier {
  // The webpage url where this article can be found.
  public final String postUrl;

  // The sharing url; preferred over postUrl for identification when it is non-empty.
  public final String shareUrl;

  /**
   * Title and publisher take part in equality, so the same urls with a different title are
   * unequal.
   */
  public final String postTitle;
  public final String publisher;
  // Whether this identifies AMP content.
  public final boolean isForAmpContent;
  // The web source the article data's WEB_SOURCE key carries; no file gives it or reads it back.
  public final Object source = null;

  WebArticleIdentifier(
      String postUrl,
      String shareUrl,
      String postTitle,
      String publisher,
      boolean isForAmpContent) {
    this.postUrl = postUrl;
    this.shareUrl = shareUrl;
    this.postTitle = postTitle;
    this.publisher = publisher;
    this.isForAmpContent = isForAmpContent;
  }

  @Override
  public String getIdentifierString() {
    // Two identifiers can share this string yet be unequal, for example the same shareUrl with
    // different postUrls.
    return ArticleIdentifierUtil.getWebArticleIdentifyingUrl(postUrl, shareUrl);
  }

  @Override
  public String toString() {
    return String.format(
        Locale.ENGLISH, "{%s -  %s - %s}", getIdentifierString(), postTitle, publisher);
  }

  /**
   * Uses the same four fields as equals, so isForAmpContent never affects hashing.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(postUrl, shareUrl, postTitle, publisher);
  }

  @Override
  public boolean equals(Object obj) {
    // Identifiers differing only in isForAmpContent compare equal.
    if (obj instanceof WebArticleIdentifier) {
      WebArticleIdentifier other = (WebArticleIdentifier) obj;
      return Objects.equal(postUrl, other.postUrl)
          && Objects.equal(shareUrl, other.shareUrl)
          && Objects.equal(postTitle, other.postTitle)
          && Objects.equal(publisher, other.publisher);
    }
    return false;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in createFromParcel, since the strings are
    // positional.
    dest.writeString(postUrl);
    dest.writeString(shareUrl);
    dest.writeString(postTitle);
    dest.writeString(publisher);
    // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
    dest.writeInt(isForAmpContent ? 1 : 0);
  }

  public static final Parcelable.Creator<WebArticleIdentifier> CREATOR =
      new Parcelable.Creator<WebArticleIdentifier>() {
        @Override
        public WebArticleIdentifier createFromParcel(Parcel source) {
          // Arguments are evaluated left to right, so the reads follow the write order.
          return new WebArticleIdentifier(
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readInt() != 0);
        }

        @Override
        public WebArticleIdentifier[] newArray(int size) {
          return new WebArticleIdentifier[size];
        }
      };
}
