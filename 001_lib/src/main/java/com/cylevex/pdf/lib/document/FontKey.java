package com.cylevex.pdf.lib.document;

/** Identifies one loaded font and its encoding mode. */
public final class FontKey {
  private final PdfFont font;

  FontKey(PdfFont font) {
    this.font = font;
  }

  public boolean matches(FontKey other) {
    return other != null && other.font == font && other.font.getEncodingMode() == font.getEncodingMode();
  }
}
