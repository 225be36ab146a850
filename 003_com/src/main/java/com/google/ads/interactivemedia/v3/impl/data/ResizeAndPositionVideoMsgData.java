package com.google.ads.interactivemedia.v3.impl.data;

/** Where the ad script asks the video to be placed inside the ad container, in pixels. */
public final class ResizeAndPositionVideoMsgData {
  private final int x;
  private final int y;
  private final int width;
  private final int height;

  public ResizeAndPositionVideoMsgData(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public int x() {
    return x;
  }

  public int y() {
    return y;
  }

  public int width() {
    return width;
  }

  public int height() {
    return height;
  }
}
