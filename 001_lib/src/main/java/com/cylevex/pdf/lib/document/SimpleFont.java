/*
 * Builds a single-byte font in a fixed order: descriptor and widths, then the font matrix, read
 * from the dictionary only for Type3. ToUnicode and any embedded Type1 or CFF program come next,
 * then the 256-entry glyph name table. That table fills the encoding table's widths and heights.
 * unicodeOf and appendGlyphs turn codes into Unicode and advance widths through it, and
 * mapTrueType links codes to glyphs of a TrueType program.
 */
package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.program.CffParser;
import com.cylevex.pdf.lib.program.FontBase;
import com.cylevex.pdf.lib.program.TrueTypeParser;
import com.cylevex.pdf.lib.program.Type1Font;
import com.cylevex.pdf.lib.raster.Encoding;

/**
 * A font with single-byte codes: Type1, Type1C, TrueType or Type3. Its encoding is a base
 * encoding with /Differences on top; an embedded Type1 or CFF program is read here, a TrueType
 * program by the font table.
 */
class SimpleFont extends FontVariant implements EncodingInfo {
  private final String[] encodingNames = new String[256];
  private boolean strictEncoding;

  SimpleFont(PdfReader reader, PdfRef fontRef, String fontName, int type, PdfDictionary dict) {
    super(fontRef, fontName);
    if (baseFontName == null) {
      baseFontName = "";
      displayName = "";
    }
    fontType = type;
    if (reader != null) {
      readDescriptor(reader, dict);
    }
    readWidths(dict);
    // Glyph space is 1/1000 of text space unless a Type3 /FontMatrix overrides it.
    fontMatrix = new float[] {0.001f, 0, 0, 0.001f, 0, 0};
    if (fontType == TYPE3) {
      readNumbers(dict.get("/FontMatrix"), fontMatrix);
      readNumbers(dict.get("/FontBBox"), fontBBox);
    }
    toUnicode = loadToUnicode(dict, 1, null);
    String[] builtIn = null;
    if (fontFileRef != null && fontType == TYPE1) {
      byte[] file = readFontFile(reader, TYPE1);
      if (file != null) {
        Type1Font t1 = Type1Font.create(file, file.length);
        t1.parseFont();
        if (t1.glyphNames != null) {
          t1.prepareGlyphs();
          fontProgram = t1;
          codeToGlyph = new int[256];
          // A parsed Type1 program supplies its own encoding, used as the base when the dictionary
          // names none.
          builtIn = t1.getEncoding();
        }
      }
    } else if (fontFileRef != null && fontType == TYPE1C) {
      byte[] file = readFontFile(reader, TYPE1C);
      FontBase cff = file == null ? null : CffParser.parse(file, file.length);
      if (cff != null && cff.glyphNames != null) {
        fontProgram = cff;
        codeToGlyph = new int[256];
      }
    }
    readEncoding(dict.get("/Encoding"), builtIn);
    encodingTable = new Encoding(encodingNames, dict.get("/Encoding"));
    // Every code gets the box height, or ascent minus descent when the box has no positive height.
    int height = (int) (fontBBox[3] - fontBBox[1]);
    for (int code = 0; code < 256; code++) {
      encodingTable.metrics.widths[code] = (int) getWidth(code, unicodeOf(code));
      encodingTable.metrics.heights[code] = height > 0 ? height : ascent - descent;
    }
  }

  private static void readNumbers(Object o, float[] into) {
    if (o instanceof PdfArray) {
      for (int i = 0; i < into.length && i < ((PdfArray) o).size(); i++) {
        Object v = ((PdfArray) o).get(i);
        if (v instanceof Number) {
          into[i] = ((Number) v).floatValue();
        }
      }
    }
  }

  private void readEncoding(Object enc, String[] builtIn) {
    String[] base = null;
    PdfArray differences = null;
    if (enc instanceof String) {
      base = StandardEncodings.forName((String) enc);
    } else if (enc instanceof PdfDictionary) {
      base = StandardEncodings.forName(String.valueOf(((PdfDictionary) enc).get("/BaseEncoding")));
      Object d = ((PdfDictionary) enc).get("/Differences");
      if (d instanceof PdfArray) {
        differences = (PdfArray) d;
      }
    }
    if (base == null) {
      String name = baseFontName;
      // Fallback order: the embedded program's encoding, then Symbol or ZapfDingbats by font name,
      // then an all-null table for symbolic TrueType fonts, else the standard names.
      base = builtIn != null ? builtIn
          : name.startsWith("Symbol") ? StandardEncodings.symbolNames
          : name.startsWith("ZapfDingbats") ? StandardEncodings.zapfDingbatsNames
          : isSymbolic() && fontType == TRUETYPE ? new String[256]
          : StandardEncodings.names;
    }
    System.arraycopy(base, 0, encodingNames, 0, 256);
    if (differences != null) {
      // Any /Differences array marks the encoding strict, even an empty one.
      strictEncoding = true;
      int code = 0;
      for (int i = 0; i < differences.size(); i++) {
        Object o = differences.get(i);
        if (o instanceof Number) {
          code = ((Number) o).intValue();
        } else if (o instanceof String && code >= 0 && code < 256) {
          // Names drop their leading slash and take consecutive codes: [32 /space /exclam] sets
          // codes 32 and 33. Names whose code is outside 0 to 255 are skipped, and the code does
          // not advance.
          encodingNames[code++] = ((String) o).substring(1);
        }
      }
    }
  }

  String[] getEncodingNames() {
    return encodingNames;
  }

  boolean isStrictEncoding() {
    return strictEncoding;
  }

  @Override
  public String[] getGlyphNames() {
    return getEncodingNames();
  }

  @Override
  public boolean isStrict() {
    return isStrictEncoding();
  }

  /** Code to glyph index in an embedded TrueType program, through its (3,1), (3,0) or (1,0) cmap. */
  int[] mapTrueType(TrueTypeParser ttf) {
    int[] map = new int[256];
    for (int code = 0; code < 256; code++) {
      int gid = 0;
      char uni = StandardEncodings.toUnicode(encodingNames[code]);
      if (uni != 0) {
        // Lookups stop at the first non-zero glyph. The order is Unicode in (3,1), then 0xF000
        // plus the code in (3,0), e.g. 0xF041 for code 0x41, then the bare code in (3,0) and in
        // (1,0). A result of 0 means nothing was found.
        gid = ttf.lookup(3, 1, uni);
      }
      if (gid == 0) {
        gid = ttf.lookup(3, 0, 0xf000 + code);
      }
      if (gid == 0) {
        gid = ttf.lookup(3, 0, code);
      }
      if (gid == 0) {
        gid = ttf.lookup(1, 0, code);
      }
      map[code] = gid;
    }
    return map;
  }

  @Override
  char unicodeOf(int code) {
    if (toUnicode != null) {
      String s = toUnicode.toUnicode(code);
      if (s != null && s.length() > 0) {
        return s.charAt(0);
      }
    }
    char u = code >= 0 && code < 256 ? StandardEncodings.toUnicode(encodingNames[code]) : 0;
    // Uses the first char from ToUnicode, then falls back to the glyph name's Unicode, then to the
    // code itself.
    return u != 0 ? u : (char) code;
  }

  @Override
  void appendGlyphs(GlyphBuilder builder, String text, int start, int count) {
    for (int i = start; i < start + count; i++) {
      // Only the low byte of each char is used as the code.
      int code = text.charAt(i) & 0xff;
      char uni = unicodeOf(code);
      float w = getWidth(code, uni);
      if (fontType == TYPE3) {
        // Type3 widths are in glyph space; scaling by fontMatrix[0] times 1000 gives thousandths,
        // so width 500 with matrix 0.002 becomes 1000.
        w = w * fontMatrix[0] * 1000;
      }
      // The last argument is true only for code 32, the space byte.
      builder.add(code, uni, w, code == 32);
    }
  }
}
