package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import unnamed.ImageItemCreator;
import unnamed.ImageProto;
import unnamed.StringUtils;

public class ImageItem implements Parcelable {
  public static final Creator<ImageItem> CREATOR = new ImageItemCreator();

  public final ImageProto image;
  public final String url;

  public ImageItem(ImageProto image, String url) {
    this.image = image;
    this.url = url;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ImageItem) {
      ImageItem imageItem = (ImageItem) obj;
      // Both the image proto and the url must match. Either may be null on both sides.
      return Objects.equals(this.image, imageItem.image) && Objects.equals(this.url, imageItem.url);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.image, this.url);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // image must be non-null here. Its bytes precede the url, and the creator must read them in
    // that order.
    dest.writeByteArray(image.toByteArray());
    // The url is written normalized, not as stored.
    dest.writeString(StringUtils.normalize(url));
  }
}
