/*
 * Carries a plain-text share's fields between components as a Parcelable. writeToParcel writes the
 * six fields in one fixed order, and CREATOR's createFromParcel reads them back in that same order
 * into a new object. The fields are public and mutable, and are copied as they are.
 */
package com.google.apps.dots.android.modules.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a plain-text share names: its type (1 edition, 2 article, 3 web article, 4 video), the
 * titles and the URLs. Handed to the share activity as an intent extra.
 */
public final class ShareParams$LegacyShareParams implements Parcelable {
  public static final Parcelable.Creator<ShareParams$LegacyShareParams> CREATOR =
      new Parcelable.Creator<ShareParams$LegacyShareParams>() {
        @Override
        public ShareParams$LegacyShareParams createFromParcel(Parcel source) {
          ShareParams$LegacyShareParams params = new ShareParams$LegacyShareParams();
          // A Parcel stores no field names, so these reads must match writeToParcel's order
          // exactly. If two strings were swapped, each would silently land in the other's field.
          params.type$ar$edu$4aea7127_0 = source.readInt();
          params.articleTitle = source.readString();
          params.editionName = source.readString();
          params.canonicalUrl = source.readString();
          params.newsShareUrl = source.readString();
          // The boolean travels as an int. writeToParcel stores 1 or 0, and any nonzero value
          // reads back as true.
          params.useNewsShareUrlAlways = source.readInt() != 0;
          return params;
        }

        @Override
        public ShareParams$LegacyShareParams[] newArray(int size) {
          return new ShareParams$LegacyShareParams[size];
        }
      };

  public int type$ar$edu$4aea7127_0;
  public String articleTitle;
  public String editionName;
  public String canonicalUrl;
  public String newsShareUrl;
  public boolean useNewsShareUrlAlways;

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type$ar$edu$4aea7127_0);
    dest.writeString(articleTitle);
    dest.writeString(editionName);
    dest.writeString(canonicalUrl);
    dest.writeString(newsShareUrl);
    dest.writeInt(useNewsShareUrlAlways ? 1 : 0);
  }
}
