package com.cylevex.pdf.lib.document;

/** The colour space a graphics state starts with: DeviceGray, black. */
class PaintSourceDefault extends PaintSource {
  PaintSourceDefault() {
    super(GRAY, 1, null, null, null);
  }
}
