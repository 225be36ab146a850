/*
 * Rebuilds ArticlePivotsMetadata from a Parcel through its protected constructor, and allocates
 * typed arrays for parcelled arrays.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements the Android Parcelable.Creator interface for ArticlePivotsMetadata.
 */
final class ArticlePivotsMetadataCreator implements Parcelable.Creator<ArticlePivotsMetadata> {

  public final ArticlePivotsMetadata createFromParcel(Parcel in) {
    return new ArticlePivotsMetadata(in);
  }

  public final ArticlePivotsMetadata[] newArray(int size) {
    // Returns an array of nulls of the requested size.
    return new ArticlePivotsMetadata[size];
  }
}
