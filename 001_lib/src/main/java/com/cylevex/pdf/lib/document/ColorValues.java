package com.cylevex.pdf.lib.document;

/** The components of a colour in its colour space, as fixed-point numbers with 1.0 = 0x10000. */
class ColorValues implements Cloneable {
  static final int ONE = 0x10000;

  int[] components = new int[32];

  static int fromDouble(double d) {
    return (int) Math.round(d * ONE);
  }

  static double toDouble(int c) {
    return c / (double) ONE;
  }

  /** 0 to 255, clamped; 0x8000 gives 128. */
  static int toByte(int c) {
    int v = (int) (((long) c * 255 + 0x8000) >> 16);
    return v < 0 ? 0 : v > 255 ? 255 : v;
  }

  void copyFrom(ColorValues other) {
    System.arraycopy(other.components, 0, components, 0, components.length);
  }

  @Override
  public Object clone() {
    ColorValues c = new ColorValues();
    c.copyFrom(this);
    return c;
  }
}
