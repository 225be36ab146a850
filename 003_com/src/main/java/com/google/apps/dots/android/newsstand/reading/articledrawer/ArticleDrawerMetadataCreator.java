/*
 * Rebuilds ArticleDrawerMetadata from a Parcel through its protected constructor and makes typed
 * arrays of it. ArticleDrawerMetadata.CREATOR is an instance of it.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

final class ArticleDrawerMetadataCreator implements Parcelable.Creator {
  @Override
  public final ArticleDrawerMetadata createFromParcel(Parcel source) {
    return new ArticleDrawerMetadata(source);
  }

  @Override
  public final ArticleDrawerMetadata[] newArray(int size) {
    return new ArticleDrawerMetadata[size];
  }
}
