package com.google.onegoogle.mobile.multiplatform.data;

/**
 * An image given by its OneGoogle icon type number (the callers build it as {@code new OgImage(16)}); it carries no
 * accessibility label of its own.
 */
public final class OgImage implements Image {
  public final int iconType;

  public OgImage(int iconType) {
    this.iconType = iconType;
  }

  @Override
  public final PlatformString getA11yLabel() {
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OgImage)) return false;
    return iconType == ((OgImage) o).iconType;
  }

  @Override
  public final int hashCode() {
    return iconType;
  }

  @Override
  public final String toString() {
    return "OgImage(iconType=" + this.iconType + ")";
  }
}
