/*
 * Reads a composite font's encoding, descendant font, widths and CID-to-glyph map once, in the
 * constructor, and then turns byte strings into glyphs. appendGlyphs splits the codes by the
 * CMap's code space, maps each code to a CID and adds it with its width and Unicode character.
 * Without an embedded CMap, codes are two bytes and each code is its own CID.
 */
package com.cylevex.pdf.lib.document;

import java.util.HashMap;

/**
 * A composite (Type0) font: codes become CIDs through its CMap, Identity or embedded, and CIDs
 * become glyphs of the descendant CIDFont, through /CIDToGIDMap for TrueType outlines.
 */
class CidFont extends FontVariant {
  private CharMap cmap;
  private boolean vertical;
  private int[] cidToGid;
  private int cidCount;
  private final HashMap<Integer, Float> cidWidths = new HashMap<>();
  private float defaultWidth = 1000;

  CidFont(PdfReader reader, PdfRef fontRef, String fontName, PdfDictionary dict) throws PdfException {
    super(fontRef, fontName);
    if (baseFontName == null) {
      baseFontName = "";
      displayName = "";
    }
    Object enc = dict.get("/Encoding");
    if (enc instanceof String) {
      vertical = ((String) enc).endsWith("-V");
      if (!((String) enc).startsWith("/Identity")) {
        // A predefined CMap other than Identity is logged and then read as Identity, so cmap stays
        // null.
        Log2.log(-1, "Predefined CMap " + enc + " is read as Identity");
      }
    } else if (enc instanceof PdfStream) {
      // An embedded CMap falls back to two-byte codes when it declares no code space.
      cmap = CharMap.parse(null, ((PdfStream) enc).getData(), 2);
      Object wm = ((PdfStream) enc).getDictionary().get("/WMode");
      vertical = wm instanceof Integer && (Integer) wm == 1;
    }
    Object df = dict.get("/DescendantFonts");
    Object desc = df instanceof PdfArray && ((PdfArray) df).size() > 0 ? ((PdfArray) df).get(0) : null;
    if (!(desc instanceof PdfDictionary)) {
      throw new PdfException("Composite font " + fontName + " has no descendant font");
    }
    PdfDictionary d = (PdfDictionary) desc;
    // Any descendant subtype other than CIDFontType2 is treated as CID Type 0.
    fontType = "/CIDFontType2".equals(d.get("/Subtype")) ? CID_TRUETYPE : CID_TYPE0;
    if (reader != null) {
      readDescriptor(reader, d);
    }
    // Widths are in thousandths of text space.
    fontMatrix = new float[] {0.001f, 0, 0, 0.001f, 0, 0};
    Object dw = d.get("/DW");
    if (dw instanceof Number) {
      defaultWidth = ((Number) dw).floatValue();
    }
    readCidWidths(d.get("/W"));
    Object map = d.get("/CIDToGIDMap");
    if (map instanceof PdfStream) {
      byte[] b = ((PdfStream) map).getData();
      // Each CID has two big-endian bytes that give its glyph index. A /CIDToGIDMap that is not a
      // stream, such as /Identity, leaves the map null.
      cidCount = b.length / 2;
      cidToGid = new int[cidCount];
      for (int i = 0; i < cidCount; i++) {
        cidToGid[i] = (b[2 * i] & 0xff) << 8 | (b[2 * i + 1] & 0xff);
      }
    }
    toUnicode = loadToUnicode(dict, 2, null);
  }

  private void readCidWidths(Object w) {
    if (!(w instanceof PdfArray)) {
      return;
    }
    PdfArray a = (PdfArray) w;
    for (int i = 0; i + 1 < a.size(); ) {
      Object first = a.get(i);
      Object next = a.get(i + 1);
      if (!(first instanceof Number)) {
        break;
      }
      int c = ((Number) first).intValue();
      // In the form c [w1 w2 ...], widths go to consecutive CIDs from c. [1 [500 600] 10 20 300]
      // sets CID 1 to 500, CID 2 to 600, and CIDs 10 through 20 to 300.
      if (next instanceof PdfArray) {
        PdfArray list = (PdfArray) next;
        for (int k = 0; k < list.size(); k++) {
          Object v = list.get(k);
          if (v instanceof Number) {
            cidWidths.put(c + k, ((Number) v).floatValue());
          }
        }
        i += 2;
      } else if (i + 2 < a.size() && next instanceof Number && a.get(i + 2) instanceof Number) {
        float v = ((Number) a.get(i + 2)).floatValue();
        for (int k = c; k <= ((Number) next).intValue() && k - c < 65536; k++) {
          cidWidths.put(k, v);
        }
        i += 3;
      } else {
        break;
      }
    }
  }

  int[] getCidToGidMap() {
    return cidToGid;
  }

  int getCidCount() {
    return cidCount;
  }

  @Override
  public boolean isVertical() {
    return vertical;
  }

  @Override
  float getWidth(int cid, char unicode) {
    Float w = cidWidths.get(cid);
    return w != null ? w : defaultWidth;
  }

  @Override
  char unicodeOf(int code) {
    String s = toUnicode != null ? toUnicode.toUnicode(code) : null;
    // Without ToUnicode text, the code itself is used as the character.
    return s != null && s.length() > 0 ? s.charAt(0) : (char) code;
  }

  @Override
  void appendGlyphs(GlyphBuilder builder, String text, int start, int count) {
    int i = start;
    int end = start + count;
    while (i < end) {
      int len = cmap != null ? cmap.codeLength(text, i) : 2;
      int code = 0;
      // A code cut short by the end of the run keeps the bytes read so far.
      for (int k = 0; k < len && i < end; k++, i++) {
        code = code << 8 | (text.charAt(i) & 0xff);
      }
      int cid = cmap != null ? cmap.toCid(code) : code;
      // Only a one-byte code 32 is flagged as a space, following the PDF rule for word spacing.
      builder.add(cid, unicodeOf(code), getWidth(cid, (char) 0), len == 1 && code == 32);
    }
  }
}
