package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/** A badge drawn on an account's avatar: the image the avatar binding resolves and shows. */
public final class BadgeData {
  public final Image image;

  public BadgeData(Image image) {
    this.image = image;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BadgeData)) return false;
    return Objects.equals(image, ((BadgeData) o).image);
  }

  @Override
  public final int hashCode() {
    return image == null ? 0 : image.hashCode();
  }

  @Override
  public final String toString() {
    return "BadgeData(image=" + this.image + ")";
  }
}
