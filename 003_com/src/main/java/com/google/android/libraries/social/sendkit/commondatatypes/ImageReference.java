package com.google.android.libraries.social.sendkit.commondatatypes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lightweight opaque image reference. Only the creator of the ImageReference
 * instance knows what it actually means for the data content.
 *
 * <p>This is only used for referencing avatar icons and photo urls
 */
public final class ImageReference implements Parcelable {

  public static final Parcelable.Creator<ImageReference> CREATOR =
      new Parcelable.Creator<ImageReference>() {
        @Override
        public ImageReference createFromParcel(Parcel in) {
          return new ImageReference(in);
        }

        @Override
        public ImageReference[] newArray(int size) {
          return new ImageReference[size];
        }
      };

  // A bit of description about what the data field means.
  public final ImageReference$ReferenceType referenceType;

  // The data itself.
  public final String data;

  // Some definition client app id
  private final int clientAppId;

  /**
   * Instances built here always carry clientAppId 0; only ones read from a Parcel can hold another
   * value.
   */
  private ImageReference(
      ImageReference$ReferenceType referenceType,
      String data) {
    this.referenceType = referenceType;
    this.clientAppId = 0;
    this.data = data;
  }

  /**
   * Returns null for a null or empty URL, so callers must handle null.
   */
  public static ImageReference fromPhotoUrl(String data) {
    if (data == null || data.isEmpty()) {
      return null;
    } else {
      return new ImageReference(ImageReference$ReferenceType.photoUrl, data);
    }
  }

  /**
   * Field order must match writeToParcel: type, data, then clientAppId.
   */
  public ImageReference(Parcel in) {
    this.referenceType = (ImageReference$ReferenceType) in.readSerializable();
    this.data = in.readString();
    this.clientAppId = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(referenceType);
    dest.writeString(data);
    dest.writeInt(clientAppId);
  }

  /**
   * Compares all three fields, so data and referenceType must be non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ImageReference) {
      ImageReference x = (ImageReference) o;
      return (data.equals(x.data)) && (referenceType.equals(x.referenceType))
          && clientAppId == x.clientAppId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR of the same three fields equals compares, which keeps hashCode consistent with equals.
    return referenceType.hashCode() ^ data.hashCode() ^ clientAppId;
  }

  @Override
  public String toString() {
    return String.valueOf(referenceType) + ":" + clientAppId + ":" + data;
  }
}
