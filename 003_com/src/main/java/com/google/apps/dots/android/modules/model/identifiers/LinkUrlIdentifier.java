/*
 * Identifies an article by one link URL, which is at once its identifier string, its equality and
 * hash key, and its whole parcel form. A null URL is accepted, and two identifiers with null URLs
 * are equal.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/** An article known only by the link that opened it (before anything about it is loaded). */
public final class LinkUrlIdentifier extends ArticleIdentifier {
  public final String linkUrl;

  public LinkUrlIdentifier(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  @Override
  public final String getIdentifierString() {
    return linkUrl;
  }

  @Override
  public final String toString() {
    return "{link: " + linkUrl + "}";
  }

  @Override
  public final int hashCode() {
    // Objects.hashCode over the single field stays consistent with equals, including when the URL
    // is null.
    return Objects.hashCode(linkUrl);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof LinkUrlIdentifier
        && Objects.equal(linkUrl, ((LinkUrlIdentifier) obj).linkUrl);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The parcel holds only the URL, and CREATOR reads it back with one readString, so write and
    // read must stay one field each.
    dest.writeString(linkUrl);
  }

  public static final Parcelable.Creator<LinkUrlIdentifier> CREATOR =
      new Parcelable.Creator<LinkUrlIdentifier>() {
        @Override
        public LinkUrlIdentifier createFromParcel(Parcel source) {
          return new LinkUrlIdentifier(source.readString());
        }

        @Override
        public LinkUrlIdentifier[] newArray(int size) {
          return new LinkUrlIdentifier[size];
        }
      };
}
