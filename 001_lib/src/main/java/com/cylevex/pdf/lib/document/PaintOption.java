package com.cylevex.pdf.lib.document;

/** A painting option of the graphics state that is on or off, such as overprint. */
final class PaintOption {
  static final PaintOption ON = new PaintOption(true);
  static final PaintOption OFF = new PaintOption(false);

  private final boolean set;

  private PaintOption(boolean set) {
    this.set = set;
  }

  boolean isSet() {
    return set;
  }
}
