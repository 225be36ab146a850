/*
 * Holds one image proto with its url and carries the pair through parcels as the image's
 * serialized bytes followed by the url. Equality and hashing cover both fields.
 */
package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.common.base.Strings;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class ImageItem implements Parcelable {
  /** Reads what writeToParcel writes: the image's bytes, then the url. */
  public static final Creator<ImageItem> CREATOR =
      new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
          DotsShared$Item$Value$Image image;
          try {
            // Reads in writeToParcel's order. Bytes that do not parse as an image are rethrown as
            // an IllegalStateException, which fails the whole unparcel.
            image =
                GeneratedMessageLite.parseFrom(
                    DotsShared$Item$Value$Image.DEFAULT_INSTANCE,
                    source.createByteArray(),
                    ExtensionRegistryLite.getGeneratedRegistry());
          } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
          }
          // The url is read after the bytes. A null url was written as empty, so ImageItem(image,
          // null) comes back with url "" and no longer equals the original.
          return new ImageItem(image, source.readString());
        }

        @Override
        public ImageItem[] newArray(int size) {
          return new ImageItem[size];
        }
      };

  public final DotsShared$Item$Value$Image image;
  public final String url;

  public ImageItem(DotsShared$Item$Value$Image image, String url) {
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
      return Objects.equals(this.image, imageItem.image) && Objects.equals(this.url, imageItem.url);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, which keeps the two consistent.
    return Objects.hash(this.image, this.url);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(image.toByteArray());
    // A missing url is written as empty.
    dest.writeString(Strings.nullToEmpty(url));
  }
}
