/*
 * Immutable, parcelable value for the pivots sheet, so the sheet's article and ui state survive
 * being saved and restored. Equality and hashing use all five fields; toString prints only the
 * post id and ui state.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

/**
 * State of the article pivots bottom sheet: the article it shows pivots for and the sheet's ui
 * state (0 none, 1 hidden, 3 collapsed, 7 expanded).
 */
public final class ArticlePivotsSheetFragmentState implements Parcelable {

  public final String postIdentifier;
  public final String postTitle;
  public final String publisherName;
  public final String attachmentId;
  public final int uiState;

  public ArticlePivotsSheetFragmentState(String postIdentifier, String postTitle,
      String publisherName, String attachmentId, int uiState) {
    this.postIdentifier = postIdentifier;
    this.postTitle = postTitle;
    this.publisherName = publisherName;
    this.attachmentId = attachmentId;
    this.uiState = uiState;
  }

  @Override
  public String toString() {
    // Locale.ENGLISH keeps the %d digits ASCII whatever the device locale.
    return String.format(Locale.ENGLISH, "{ArticlePivotsSheetFragmentState: post: %s, uiState: %d}",
        postIdentifier, uiState);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArticlePivotsSheetFragmentState)) {
      return false;
    }
    ArticlePivotsSheetFragmentState that = (ArticlePivotsSheetFragmentState) o;
    // Objects.equal counts two nulls as equal, so two states that both lack, say, an attachment id
    // still compare equal.
    return uiState == that.uiState
        && Objects.equal(postIdentifier, that.postIdentifier)
        && Objects.equal(postTitle, that.postTitle)
        && Objects.equal(publisherName, that.publisherName)
        && Objects.equal(attachmentId, that.attachmentId);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, so equal states always hash alike; uiState is
    // boxed into the array.
    return Arrays.hashCode(new Object[] {
        postIdentifier, postTitle, publisherName, attachmentId, uiState
    });
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order here is the parcel format: four strings, then the int. createFromParcel reads in
    // this same order, so reordering either side would swap fields on restore. Null strings
    // round-trip as null.
    out.writeString(postIdentifier);
    out.writeString(postTitle);
    out.writeString(publisherName);
    out.writeString(attachmentId);
    out.writeInt(uiState);
  }

  public static final Parcelable.Creator<ArticlePivotsSheetFragmentState> CREATOR =
      new Parcelable.Creator<ArticlePivotsSheetFragmentState>() {
        @Override
        public ArticlePivotsSheetFragmentState createFromParcel(Parcel in) {
          // Read in the order writeToParcel writes.
          return new ArticlePivotsSheetFragmentState(
              in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public ArticlePivotsSheetFragmentState[] newArray(int size) {
          return new ArticlePivotsSheetFragmentState[size];
        }
      };
}
