package com.cylevex.pdf.lib.document;

/** How one painted segment looks: the packed 0xRRGGBB colour its paint source gives. */
final class PathSegment {
  final int rgb;

  PathSegment(int rgb) {
    this.rgb = rgb;
  }
}
