// Stand-in for the Android TV ads library's icon click fallback image: the image's address and
// its alternative text.
package com.google.android.tv.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class IconClickFallbackImage implements Parcelable {
  public static final Parcelable.Creator<IconClickFallbackImage> CREATOR =
      new Parcelable.Creator<IconClickFallbackImage>() {
        @Override
        public IconClickFallbackImage createFromParcel(Parcel in) {
          return new IconClickFallbackImage(in.readString(), in.readString());
        }

        @Override
        public IconClickFallbackImage[] newArray(int size) {
          return new IconClickFallbackImage[size];
        }
      };

  private final String staticResourceUri;
  private final String altText;

  public IconClickFallbackImage(String staticResourceUri, String altText) {
    this.staticResourceUri = staticResourceUri;
    this.altText = altText;
  }

  public String getStaticResourceUri() {
    return staticResourceUri;
  }

  public String getAltText() {
    return altText;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(staticResourceUri);
    out.writeString(altText);
  }
}
