// Stand-in for the Android TV ads library's icon click fallback images of an ad.
package com.google.android.tv.ads;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class IconClickFallbackImages implements Parcelable {
  public static final Parcelable.Creator<IconClickFallbackImages> CREATOR =
      new Parcelable.Creator<IconClickFallbackImages>() {
        @Override
        public IconClickFallbackImages createFromParcel(Parcel in) {
          return new IconClickFallbackImages(in.createTypedArrayList(IconClickFallbackImage.CREATOR));
        }

        @Override
        public IconClickFallbackImages[] newArray(int size) {
          return new IconClickFallbackImages[size];
        }
      };

  private final List<IconClickFallbackImage> images;

  public IconClickFallbackImages(List<IconClickFallbackImage> images) {
    this.images = images;
  }

  public List<IconClickFallbackImage> getIconClickFallbackImageList() {
    return images;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeTypedList(images);
  }
}
