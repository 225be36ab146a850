package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/** An account menu title shown as an image (the menu's title binding shows its image, not its text). */
public final class ImageTitle implements AccountMenuTitleData {
  public final Image image;

  public ImageTitle(Image image) {
    this.image = image;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ImageTitle)) return false;
    return Objects.equals(image, ((ImageTitle) o).image);
  }

  @Override
  public final int hashCode() {
    return image == null ? 0 : image.hashCode();
  }

  @Override
  public final String toString() {
    return "ImageTitle(image=" + this.image + ")";
  }
}
