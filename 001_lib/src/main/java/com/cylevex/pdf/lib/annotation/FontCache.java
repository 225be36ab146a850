/*
 * Fonts stay in the order they were added; every method locks the cache, and each lookup returns
 * the first match.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.raster.GlyphBitmap;

import java.util.ArrayList;

/** The annotation fonts made so far, found again by their glyph set or by name, size and colour. */
class FontCache {
  private final ArrayList<PdfFont> fonts = new ArrayList<>();

  synchronized void add(PdfFont font) {
    // contains goes by equals, so a font already held is not added a second time.
    if (!fonts.contains(font)) {
      fonts.add(font);
    }
  }

  synchronized PdfFont find(GlyphBitmap bitmap) {
    for (PdfFont f : fonts) {
      if (f.getBitmap() == bitmap) {
        return f;
      }
    }
    return null;
  }

  synchronized PdfFont findNamed(String name, float pixelSize, int color, String encoding) {
    // The pixel size is scaled and rounded to the bitmap's unit; a match may differ by up to 2
    // there, and a null encoding matches only unlabelled fonts.
    int size = (int) (PdfUtils.SCALE_FACTOR * pixelSize + 0.5f);
    for (PdfFont f : fonts) {
      GlyphBitmap bm = f.getBitmap();
      if (f.getFontName().equals(name) && bm.color == color && Math.abs(bm.pixelSize - size) <= 2
          && (encoding == null ? f.getLabel() == null : encoding.equals(f.getLabel()))) {
        return f;
      }
    }
    return null;
  }
}
