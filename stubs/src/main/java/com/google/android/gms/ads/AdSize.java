// Stand-in for the Mobile Ads SDK's AdSize: a banner's width and height in dp; -1 width means
// the full width, -2 height means a height that fits, and 0x0 FLUID fills its container.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  public static final int FULL_WIDTH = -1;
  public static final int AUTO_HEIGHT = -2;
  public static final AdSize BANNER = new AdSize(320, 50, "320x50");
  public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60");
  public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100");
  public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90");
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250");
  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "160x600");
  public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT, "fullxauto");
  public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
  public static final AdSize INVALID = new AdSize(0, 0, "invalid");
  public static final AdSize ICON = new AdSize(50, 50, "50x50");

  private final int width;
  private final int height;
  private final String format;
  boolean isAnchored;
  boolean isInline;
  int inlineMaxHeight = -1;

  public AdSize(int width, int height) {
    this(width, height, (width == FULL_WIDTH ? "full" : String.valueOf(width)) + "x"
        + (height == AUTO_HEIGHT ? "auto" : String.valueOf(height)));
  }

  AdSize(int width, int height, String format) {
    if (width < 0 && width != FULL_WIDTH && width != -3) {
      throw new IllegalArgumentException("Invalid width for AdSize: " + width);
    }
    if (height < 0 && height != AUTO_HEIGHT && height != -4) {
      throw new IllegalArgumentException("Invalid height for AdSize: " + height);
    }
    this.width = width;
    this.height = height;
    this.format = format;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean isFullWidth() {
    return width == FULL_WIDTH;
  }

  public boolean isAutoHeight() {
    return height == AUTO_HEIGHT;
  }

  public boolean isFluid() {
    return width == -3 && height == -4;
  }

  public int getWidthInPixels(Context context) {
    return width < 0 ? context.getResources().getDisplayMetrics().widthPixels
        : Math.round(width * context.getResources().getDisplayMetrics().density);
  }

  public int getHeightInPixels(Context context) {
    // Gives 0 for every negative height, auto height included; in the SDK, an auto-height banner's
    // height depends on the screen height.
    return height < 0 ? 0 : Math.round(height * context.getResources().getDisplayMetrics().density);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height
        && ((AdSize) o).format.equals(format);
  }

  @Override
  public int hashCode() {
    return format.hashCode();
  }

  @Override
  public String toString() {
    return format;
  }
}
