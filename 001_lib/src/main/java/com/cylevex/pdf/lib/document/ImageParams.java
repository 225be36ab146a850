package com.cylevex.pdf.lib.document;

/** How to read an image's samples: bits per component, /Decode ranges and colour space. */
class ImageParams {
  final int bitsPerComponent;
  final float[] decode;
  final ColorTable colors;

  ImageParams(int bitsPerComponent, float[] decode, ColorTable colors) {
    this.bitsPerComponent = bitsPerComponent;
    this.decode = decode;
    this.colors = colors;
  }
}
