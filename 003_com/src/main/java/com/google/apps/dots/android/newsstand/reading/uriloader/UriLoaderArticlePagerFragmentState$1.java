package com.google.apps.dots.android.newsstand.reading.uriloader;

import android.os.Parcel;

import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;

/**
 * The fixed stand-in identifier every uri-loading pager state passes to its base state: the page
 * is known only by its uri, so this identifier names no post and is never written to a parcel.
 */
final class UriLoaderArticlePagerFragmentState$1 extends PageIdentifier {

  UriLoaderArticlePagerFragmentState$1() {}

  @Override
  public final String getIdentifierString() {
    return "uriLoaderFakeId";
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {}
}
