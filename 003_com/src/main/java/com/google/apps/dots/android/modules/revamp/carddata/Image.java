package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

import java.util.Objects;

/**
 * A card's image: the attachment it loads (an attachment id, or the icon URL a server action
 * names) and its size. Written from its callers: the card creators build it from an image proto or
 * from a URL with no size (0, 0), and the image preloader loads {@link #attachmentId}.
 */
public final class Image {
  public final String attachmentId;
  public final int width;
  public final int height;

  public Image(String attachmentId, int width, int height) {
    this.attachmentId = attachmentId;
    this.width = width;
    this.height = height;
  }

  /** The image an image proto describes: its attachment id and its size. */
  public Image(DotsShared$Item$Value$Image image) {
    this(image.attachmentId_, image.width_, image.height_);
  }

  /** The image an image proto describes, as the Kotlin card creators name the factory. */
  public static Image fromProto(DotsShared$Item$Value$Image image) {
    return Image$Companion.fromProto$ar$ds(image);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Image)) {
      return false;
    }
    Image other = (Image) o;
    return width == other.width && height == other.height
        && Objects.equals(attachmentId, other.attachmentId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(attachmentId, width, height);
  }

  @Override
  public String toString() {
    return "Image(attachmentId=" + attachmentId + ", width=" + width + ", height=" + height + ")";
  }
}
