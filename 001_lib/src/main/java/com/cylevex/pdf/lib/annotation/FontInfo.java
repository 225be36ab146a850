package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.raster.Encoding;

/** A font whose glyph names PdfUtils.resolveNames looks up: its encoding and its glyphs. */
public interface FontInfo {
  Encoding getEncoding();

  /** The glyphs of the font program, parallel to getGlyphNames. */
  Object[] getGlyphObjects();

  String[] getGlyphNames();
}
