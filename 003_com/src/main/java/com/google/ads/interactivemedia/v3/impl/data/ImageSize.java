package com.google.ads.interactivemedia.v3.impl.data;

/** The size in pixels an ad image is asked for. */
public final class ImageSize {
  public final int width;
  public final int height;

  public ImageSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
