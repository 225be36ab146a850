package com.google.onegoogle.mobile.multiplatform.data;

/**
 * An OneGoogle icon shown as a running progress animation: the image binding starts its drawable, which must be
 * Animatable. Like {@link OgImage} it is given by its icon type number and carries no accessibility label.
 */
public final class ProgressOgImage implements Image {
  public final int iconType;

  public ProgressOgImage(int iconType) {
    this.iconType = iconType;
  }

  @Override
  public final PlatformString getA11yLabel() {
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProgressOgImage)) return false;
    return iconType == ((ProgressOgImage) o).iconType;
  }

  @Override
  public final int hashCode() {
    return iconType;
  }

  @Override
  public final String toString() {
    return "ProgressOgImage(iconType=" + this.iconType + ")";
  }
}
