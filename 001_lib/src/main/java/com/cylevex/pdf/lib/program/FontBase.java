package com.cylevex.pdf.lib.program;

import android.graphics.Path;

import java.nio.charset.StandardCharsets;

/**
 * An embedded font program: its bytes and the glyph outlines read from them, in font units with
 * y up. scale is the number of font units per em. After prepareGlyphs, getGlyph reads each glyph
 * when it is first drawn.
 */
public abstract class FontBase {
  protected byte[] fontData;
  protected int dataOffset;
  protected int length;
  public float scale;
  public int signature;
  public int flags;
  public String[] glyphNames;
  public int glyphCount;
  public int[] glyphIndex;
  public Path[] glyphs;
  public boolean[] loaded;
  public Path[] glyphPaths;
  public boolean[] glyphDefined;
  /** For a CID-keyed program, the glyph of each CID. */
  public int[] glyphIndices = new int[0];

  protected FontBase(byte[] data, int limit) {
    fontData = data;
    dataOffset = 0;
    length = Math.min(limit, data.length);
  }

  protected char charAt(int pos) throws FontParseException {
    if (pos < 0 || pos >= length) {
      throw new FontParseException("Read past the end of the font program");
    }
    return (char) (fontData[dataOffset + pos] & 0xff);
  }

  protected String substring(int start, int count) {
    if (start < 0 || start > length) {
      return "";
    }
    return new String(fontData, dataOffset + start, Math.max(0, Math.min(count, length - start)),
        StandardCharsets.ISO_8859_1);
  }

  protected static byte[] toBytes(String content) {
    return content == null ? null : content.getBytes(StandardCharsets.ISO_8859_1);
  }

  public abstract void loadGlyph(int index);

  /**
   * Publishes the glyph tables in glyphPaths and glyphDefined; glyphs are read when first asked
   * for through getGlyph, which also marks them defined.
   */
  public void prepareGlyphs() {
    if (glyphs == null) {
      glyphs = new Path[glyphCount];
      loaded = new boolean[glyphCount];
      glyphIndex = new int[Math.max(256, glyphCount)];
      for (int i = 0; i < glyphCount; i++) {
        glyphIndex[i] = i;
      }
    }
    glyphPaths = glyphs;
    glyphDefined = new boolean[glyphCount];
  }

  /** The outline of glyph index, read on first use; null for an empty or missing glyph. */
  public Path getGlyph(int index) {
    if (index < 0 || index >= glyphCount) {
      return null;
    }
    if (!loaded[index]) {
      loadGlyph(index);
      loaded[index] = true;
      glyphDefined[index] = glyphs[index] != null;
    }
    return glyphs[index];
  }

  /** Takes the font descriptor's flags, which a program may use to adjust its glyphs. */
  public void apply(int fontFlags) {
    flags = fontFlags;
  }

  protected int u8(int pos) {
    return pos >= 0 && pos < length ? fontData[dataOffset + pos] & 0xff : 0;
  }

  protected int u16(int pos) {
    return u8(pos) << 8 | u8(pos + 1);
  }

  protected int s16(int pos) {
    return (short) u16(pos);
  }

  protected int u32(int pos) {
    return u16(pos) << 16 | u16(pos + 2);
  }
}
