package com.cylevex.pdf.lib.raster;

/** The cell size of an image drawn as repeated tiles. */
public class TileInfo {
  private final int width;
  private final int height;

  public TileInfo(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public boolean matchesSize(int w, int h) {
    return w == width && h == height;
  }
}
