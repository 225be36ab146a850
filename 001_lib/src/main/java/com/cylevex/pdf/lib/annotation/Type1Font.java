package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.raster.GlyphBitmap;

import java.io.DataOutputStream;

/** A page's simple font, written back by reference: no font data of its own. */
class Type1Font extends PdfFont {
  Type1Font(GlyphBitmap bm, PageTransform pg) {
    super(bm, pg);
  }

  @Override
  protected void writeData(int charMode, DataOutputStream dout) {
  }

  @Override
  public int getGlyphCount() {
    return 256;
  }

  @Override
  protected PdfDictionary getDescriptor(int mode) {
    return TrueTypeFont.simpleDescriptor(getFontName(), getSubtype(), null);
  }
}
