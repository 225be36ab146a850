package com.cylevex.pdf.lib.document;

/** A device point computed from the graphics state's matrix. */
class IntPoint extends DevicePoint {
  IntPoint(int x, int y) {
    super(x, y);
  }
}
