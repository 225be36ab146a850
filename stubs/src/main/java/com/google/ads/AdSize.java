// Stand-in for the old AdMob SDK's ad size: width and height in density-independent pixels.
package com.google.ads;

public final class AdSize {
  public final int width;
  public final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
