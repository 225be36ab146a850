package com.google.apps.dots.android.dotslib.store;

import com.google.common.base.Objects;

/**
 * How an image attachment is to be sized: the server scales it to the dimensions (cropping to
 * fill them unless noCrop, enlarging smaller images unless noUpscale); performance and purgeable
 * only change how the device decodes the stored image. {@link #ORIGINAL} asks for the image as
 * uploaded.
 */
public final class Transform {
  public static final Transform ORIGINAL = new Builder().build();

  public final int width;
  public final int height;
  public final boolean noCrop;
  public final boolean noUpscale;
  public final boolean performance;
  public final boolean purgeable;

  private Transform(Builder b) {
    width = b.width;
    height = b.height;
    noCrop = b.noCrop;
    noUpscale = b.noUpscale;
    performance = b.performance;
    purgeable = b.purgeable;
  }

  public boolean isOriginal() {
    return width <= 0 && height <= 0;
  }

  /**
   * The server's name of the sizing, e.g. "w960-h960-nc-nu"; empty for the original. Also names
   * the stored copy, so two transforms that decode differently share one stored image.
   */
  @Override
  public String toString() {
    if (isOriginal()) {
      return "";
    }
    return "w" + width + "-h" + height + (noCrop ? "-nc" : "") + (noUpscale ? "-nu" : "");
  }

  /** The transform a name of {@link #toString} stands for. */
  public static Transform fromString(String name) {
    Builder builder = new Builder();
    if (name != null) {
      int width = 0;
      int height = 0;
      for (String part : name.split("-")) {
        if (part.startsWith("w") && part.length() > 1) {
          width = Integer.parseInt(part.substring(1));
        } else if (part.startsWith("h") && part.length() > 1) {
          height = Integer.parseInt(part.substring(1));
        } else if (part.equals("nc")) {
          builder.noCrop(true);
        } else if (part.equals("nu")) {
          builder.noUpscale(true);
        }
      }
      builder.dimensions(width, height);
    }
    return builder.build();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Transform)) {
      return false;
    }
    Transform t = (Transform) o;
    return width == t.width && height == t.height && noCrop == t.noCrop
        && noUpscale == t.noUpscale && performance == t.performance && purgeable == t.purgeable;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(width, height, noCrop, noUpscale, performance, purgeable);
  }

  /** Builds a transform, starting from nothing or from another transform. */
  public static class Builder {
    private int width;
    private int height;
    private boolean noCrop;
    private boolean noUpscale;
    private boolean performance;
    private boolean purgeable;

    public Builder() {}

    public Builder(Transform source) {
      if (source != null) {
        width = source.width;
        height = source.height;
        noCrop = source.noCrop;
        noUpscale = source.noUpscale;
        performance = source.performance;
        purgeable = source.purgeable;
      }
    }

    public Builder dimensions(int width, int height) {
      this.width = width;
      this.height = height;
      return this;
    }

    public Builder square(int size) {
      return dimensions(size, size);
    }

    public Builder noCrop(boolean noCrop) {
      this.noCrop = noCrop;
      return this;
    }

    public Builder noUpscale(boolean noUpscale) {
      this.noUpscale = noUpscale;
      return this;
    }

    public Builder performance(boolean performance) {
      this.performance = performance;
      return this;
    }

    public Builder purgeable(boolean purgeable) {
      this.purgeable = purgeable;
      return this;
    }

    public Transform build() {
      return new Transform(this);
    }
  }
}
