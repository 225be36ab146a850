package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.AcroFormHolder;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.raster.GlyphBitmap;

import java.io.DataOutputStream;
import java.io.FileInputStream;

/**
 * A TrueType font for annotation text. Its font data is the system font file of its name, when
 * the platform has one, written as the font stream.
 */
class TrueTypeFont extends PdfFont {
  TrueTypeFont(GlyphBitmap bm, PageTransform pg) {
    super(bm, pg);
  }

  TrueTypeFont(String name, float pixelSize, int color, String encoding, PageTransform pg) {
    super(name, pixelSize, color, encoding, pg);
  }

  @Override
  protected String getSubtype() {
    return "TrueType";
  }

  @Override
  protected void writeData(int charMode, DataOutputStream dout) throws Exception {
    String path = com.cylevex.pdf.lib.document.ResourceLoader.instance.findFontFile(getFontName(),
        new String[] {".ttf"});
    if (path == null) {
      return;
    }
    try (FileInputStream in = new FileInputStream(path)) {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; ) {
        dout.write(buf, 0, n);
      }
    }
  }

  @Override
  public int getGlyphCount() {
    return 256;
  }

  @Override
  protected PdfDictionary getDescriptor(int mode) {
    return simpleDescriptor(getFontName(), getSubtype(), getLabel());
  }

  /** A font dictionary for a simple font of this name and subtype, with its encoding if any. */
  static PdfDictionary simpleDescriptor(String name, String subtype, String encoding) {
    PdfDictionary d = new PdfDictionary(null);
    AcroFormHolder h = new AcroFormHolder();
    h.type = 5;
    h.value = "/Font";
    d.put("/Type", h);
    h.value = "/" + subtype;
    d.put("/Subtype", h);
    h.value = "/" + name;
    d.put("/BaseFont", h);
    if (encoding != null) {
      h.value = "/" + encoding;
      d.put("/Encoding", h);
    }
    return d;
  }
}
