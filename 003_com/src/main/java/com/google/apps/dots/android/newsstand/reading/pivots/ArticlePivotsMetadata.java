/*
 * Carries an article's title, publisher and image ID across Android parcels. Instances are rebuilt
 * from a Parcel through CREATOR and the protected constructor.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticlePivotsMetadata implements Parcelable {

  public final String articleTitle;
  public final String articlePublisher;
  public final String articleImageId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor, or the fields come back
    // swapped.
    dest.writeString(articleTitle);
    dest.writeString(articlePublisher);
    dest.writeString(articleImageId);
  }

  /**
   * Android looks up this static CREATOR field to unmarshal instances.
   */
  public static final Parcelable.Creator<ArticlePivotsMetadata> CREATOR =
      new ArticlePivotsMetadataCreator();

  /**
   * This is the Parcelable class method that recreates an instance from the stored parcel data.
   */
  protected ArticlePivotsMetadata(Parcel in) {
    articleTitle = in.readString();
    articlePublisher = in.readString();
    articleImageId = in.readString();
  }
}
