package com.cylevex.pdf.lib.document;

/** A simple font's encoding: the glyph name of each of the 256 codes. */
public interface EncodingInfo {
  String[] getGlyphNames();

  /** True when every name of the encoding must be found in the glyph set the font is drawn with. */
  boolean isStrict();
}
