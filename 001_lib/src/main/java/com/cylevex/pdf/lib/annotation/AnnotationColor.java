package com.cylevex.pdf.lib.annotation;

/**
 * An annotation's colour. AnnotationColor(0) is no colour; any other value is an RGB colour,
 * opaque whatever its alpha byte says.
 */
public class AnnotationColor {
  private final int rgb;
  private final boolean set;

  public AnnotationColor(int rgb) {
    this.rgb = rgb & 0xffffff;
    this.set = rgb != 0;
  }

  /** From /C components in 0 to 1. */
  public AnnotationColor(double red, double green, double blue) {
    this.rgb = channel(red) << 16 | channel(green) << 8 | channel(blue);
    this.set = true;
  }

  private static int channel(double v) {
    return (int) Math.round(Math.max(0, Math.min(1, v)) * 255);
  }

  public boolean isSet() {
    return set;
  }

  public int getRgb() {
    return rgb;
  }

  public int getArgb() {
    return 0xff000000 | rgb;
  }

  /** The colour as one opaque ARGB value, which also keys appearances shared by colour. */
  public int getValue() {
    return getArgb();
  }

  public boolean isGray() {
    return (rgb >> 16 & 0xff) == (rgb & 0xff) && (rgb >> 8 & 0xff) == (rgb & 0xff);
  }

  public String getGrayValue() {
    return PdfUtils.formatFraction(rgb & 0xff, 3, 255);
  }

  /** "[r g b]" with components in 0 to 1. */
  public String toPdfArray() {
    return "[" + toString() + "]";
  }

  /** "r g b" with components in 0 to 1, the operands of rg and RG. */
  @Override
  public String toString() {
    return PdfUtils.formatFraction(rgb >> 16 & 0xff, 3, 255) + " "
        + PdfUtils.formatFraction(rgb >> 8 & 0xff, 3, 255) + " "
        + PdfUtils.formatFraction(rgb & 0xff, 3, 255);
  }
}
