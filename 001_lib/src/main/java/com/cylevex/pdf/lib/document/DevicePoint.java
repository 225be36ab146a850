package com.cylevex.pdf.lib.document;

/** A point in device pixels. */
class DevicePoint {
  int x;
  int y;

  DevicePoint(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
