/*
 * Identifies a page by an absolute continuation Uri. That Uri is its identifier string, its
 * equality and hash key, and its parceled form.
 */
package com.google.apps.dots.android.newsstand.reading.identifiers;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

import java.util.Locale;

/**
 * {@link PageIdentifier} based on an absolute continuation Uri.
 */
public class ContinuationPageIdentifier extends PageIdentifier {
  final Uri continuationUri;

  /**
   * Rejects a null Uri with NullPointerException and a relative one with IllegalArgumentException,
   * so every instance holds an absolute Uri.
   */
  ContinuationPageIdentifier(Uri continuationUri) {
    Preconditions.checkNotNull(continuationUri);
    Preconditions.checkArgument(continuationUri.isAbsolute());
    this.continuationUri = continuationUri;
  }

  @Override
  public String getIdentifierString() {
    return continuationUri.toString();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ContinuationPageIdentifier)
        && Objects.equal(continuationUri, ((ContinuationPageIdentifier) obj).continuationUri);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(continuationUri);
  }

  @Override
  public String toString() {
    // Renders as {CONTIN: ...} around the Uri's string form, so continuation pages stand apart
    // from post ids in logs.
    return String.format(Locale.ENGLISH, "{CONTIN: %s}", continuationUri);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(continuationUri == null ? null : continuationUri.toString());
  }

  public static final Parcelable.Creator<ContinuationPageIdentifier> CREATOR =
      new Parcelable.Creator<ContinuationPageIdentifier>() {
        @Override
        public ContinuationPageIdentifier createFromParcel(Parcel source) {
          Uri continuationUri;
          // The Uri travels as its string form and is parsed back. A null or relative string makes
          // the constructor throw during unparceling.
          String str = source.readString();
          continuationUri = str == null ? null : Uri.parse(str);
          return new ContinuationPageIdentifier(continuationUri);
        }

        @Override
        public ContinuationPageIdentifier[] newArray(int size) {
          return new ContinuationPageIdentifier[size];
        }
      };
}
