/*
 * Immutable parcelable state holding a post identifier and its pivots metadata. The constructor
 * turns an empty identifier into null, so an empty string and null compare equal and both mean no
 * post to the fragment. Equality and hash code use both fields, while the fragment reloads only
 * when the identifier differs. Parceling writes the identifier and then the metadata, and CREATOR
 * reads them back in that order through the constructor.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.common.base.Platform;

import java.util.Arrays;
import java.util.Locale;

/**
 * Immutable holder for information about how to display fragment content.
 */
public final class AssistantFragmentState implements Parcelable {

  public final String postIdentifier;
  public final ArticlePivotsMetadata metadata;

  public AssistantFragmentState(
      String postIdentifier,
      ArticlePivotsMetadata metadata) {
    this.postIdentifier = Platform.emptyToNull(postIdentifier);
    this.metadata = metadata;
  }

  @Override
  public String toString() {
    // Prints only the post identifier; metadata is left out.
    return String.format(Locale.ENGLISH, "{ArticlePivotsFragmentState: mode: post: %s}", postIdentifier);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssistantFragmentState)) {
      return false;
    }

    AssistantFragmentState that = (AssistantFragmentState) o;
    return Objects.equal(postIdentifier, that.postIdentifier)
        && Objects.equal(metadata, that.metadata);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
            postIdentifier, metadata
        });
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(postIdentifier);
    // Written after the identifier; createFromParcel reads in the same order, so the two must
    // change together.
    out.writeParcelable(metadata, 0);
  }

  public static final Parcelable.Creator<AssistantFragmentState> CREATOR = new Parcelable.Creator() {
        public AssistantFragmentState createFromParcel(Parcel in) {
          String postIdentifier = in.readString();
          ArticlePivotsMetadata metadata =
              in.readParcelable(ArticlePivotsMetadata.class.getClassLoader());
          return new AssistantFragmentState(postIdentifier, metadata);
        }

        public AssistantFragmentState[] newArray(int size) {
          return new AssistantFragmentState[size];
        }
      };
}
