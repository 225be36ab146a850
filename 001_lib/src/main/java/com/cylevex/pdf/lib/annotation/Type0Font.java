/*
 * Describes a composite font for annotation text. getDescriptor builds a Type0 font dictionary
 * with Identity-H encoding and one CIDFontType2 descendant of the same name, both through
 * TrueTypeFont.simpleDescriptor. No font data is written.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.AcroFormHolder;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.raster.GlyphBitmap;

import java.io.DataOutputStream;

/** A composite font for annotation text with two-byte codes (Identity-H), for CJK names. */
class Type0Font extends PdfFont {
  /**
   * isCidFont matches these substrings anywhere in a font name, so a name such as MS-Mincho
   * matches.
   */
  private static final String[] CID_MARKERS = {"Ming", "Song", "Gothic", "Mincho", "Batang",
      "Dotum", "Gulim", "Hei", "Kai", "-UCS2", "-H", "-V"};

  Type0Font(GlyphBitmap bm, PageTransform pg) {
    super(bm, pg);
  }

  Type0Font(String name, float pixelSize, int color, String encoding, PageTransform pg) {
    super(name, pixelSize, color, encoding, pg);
  }

  /** True for the names of CID-keyed (CJK) fonts. */
  static boolean isCidFont(String name) {
    if (name == null) {
      return false;
    }
    for (String m : CID_MARKERS) {
      if (name.contains(m)) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected String getSubtype() {
    return "Type0";
  }

  @Override
  protected void writeData(int charMode, DataOutputStream dout) {
  }

  @Override
  public int getGlyphCount() {
    // Two-byte codes allow 65536 values.
    return 65536;
  }

  @Override
  protected PdfDictionary getDescriptor(int mode) {
    PdfDictionary d = TrueTypeFont.simpleDescriptor(getFontName(), "Type0", "Identity-H");
    PdfDictionary cid = TrueTypeFont.simpleDescriptor(getFontName(), "CIDFontType2", null);
    PdfArray kids = new PdfArray(null);
    kids.add(cid);
    // A type-7 holder carries the kids array into /DescendantFonts.
    AcroFormHolder h = new AcroFormHolder();
    h.type = 7;
    h.value = kids;
    d.put("/DescendantFonts", h);
    return d;
  }
}
