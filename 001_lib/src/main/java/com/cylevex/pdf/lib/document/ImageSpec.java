package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.raster.IntRect;

/** Where an image lands: device bounds, the device point of image corner (0, 1), orientation. */
class ImageSpec {
  final IntRect bounds;
  final float originX;
  final float originY;
  final int orientation;

  ImageSpec(int x, int y, int width, int height, float originX, float originY, int orientation) {
    this.bounds = new IntRect(x, y, width, height);
    this.originX = originX;
    this.originY = originY;
    this.orientation = orientation;
  }
}
