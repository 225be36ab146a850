package com.cylevex.pdf.lib.document;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font the page draws: a simple font or a composite font. It holds the advance widths the
 * document gives; a glyph without one is measured with the matching system typeface.
 */
abstract class FontVariant extends PdfFont {
  protected float[] widths;
  protected int firstChar;
  private Paint measure;

  FontVariant(PdfRef fontRef, String fontName) {
    super(fontRef, fontName);
  }

  /** Reads /FirstChar and /Widths. */
  protected void readWidths(PdfDictionary dict) {
    Object fc = dict.get("/FirstChar");
    Object w = dict.get("/Widths");
    if (fc instanceof Number && w instanceof PdfArray) {
      firstChar = ((Number) fc).intValue();
      PdfArray a = (PdfArray) w;
      widths = new float[a.size()];
      for (int i = 0; i < widths.length; i++) {
        Object o = a.get(i);
        widths[i] = o instanceof Number ? ((Number) o).floatValue() : 0;
      }
    }
  }

  /** Advance of a code in thousandths of the font size. */
  float getWidth(int code, char unicode) {
    if (widths != null && code >= firstChar && code - firstChar < widths.length) {
      return widths[code - firstChar];
    }
    if (missingWidth > 0) {
      return missingWidth;
    }
    if (measure == null) {
      measure = new Paint();
      String name = baseFontName == null ? "" : baseFontName.toLowerCase();
      measure.setTypeface(isFixedPitch() || name.contains("courier") ? Typeface.MONOSPACE
          : isSerif() || name.contains("times") ? Typeface.SERIF : Typeface.SANS_SERIF);
      measure.setTextSize(1000);
    }
    return unicode == 0 ? 500 : measure.measureText(String.valueOf(unicode));
  }

  abstract char unicodeOf(int code);

  @Override
  public void measureChars(char[] text, int start, int length, int pdfTextSize, float[] out) {
    for (int i = 0; i < length; i++) {
      char c = text[start + i];
      out[i] = getWidth(c, unicodeOf(c)) * pdfTextSize / 1000f;
    }
  }
}
