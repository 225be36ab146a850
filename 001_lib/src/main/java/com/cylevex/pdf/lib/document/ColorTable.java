package com.cylevex.pdf.lib.document;

/** Turns the samples of an image into colours through the image's colour space. */
class ColorTable {
  final PaintSource space;

  /** DeviceRGB. */
  ColorTable() {
    this(new PaintSource(PaintSource.RGB, 3, null, null, null));
  }

  ColorTable(PaintSource space) {
    this.space = space;
  }

  int getComponentCount() {
    return space.getComponentCount();
  }

  /** 0xRRGGBB for one pixel whose components are already decoded to fixed point. */
  int toRgb(ColorValues c) {
    return space.getPaint(c).toRgb();
  }
}
