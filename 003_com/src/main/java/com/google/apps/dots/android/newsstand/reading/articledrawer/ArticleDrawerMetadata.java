/*
 * Holds an article's title, publisher and image id, fields that cannot be changed once set, and
 * can be written to a Parcel so it can travel in a Bundle.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleDrawerMetadata implements Parcelable {

  public final String articleTitle;
  public final String articlePublisher;
  public final String articleImageId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(articleTitle);
    out.writeString(articlePublisher);
    out.writeString(articleImageId);
  }

  /**
   * Reads the three strings in the same order that writeToParcel writes them. Changing one order
   * without the other swaps the fields.
   */
  protected ArticleDrawerMetadata(Parcel in) {
    articleTitle = in.readString();
    articlePublisher = in.readString();
    articleImageId = in.readString();
  }

  public static final Creator<ArticleDrawerMetadata> CREATOR = new ArticleDrawerMetadataCreator();
}
