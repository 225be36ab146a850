package com.cylevex.pdf.lib.document;

/**
 * The glyphs a font makes of a string: for each, its char code (a CID for composite fonts), its
 * Unicode character, its advance in thousandths of the font size, and whether it is the
 * single-byte space that word spacing applies to.
 */
final class GlyphBuilder {
  char[] codes = new char[32];
  char[] unicode = new char[32];
  float[] widths = new float[32];
  boolean[] spaces = new boolean[32];
  int count;

  void add(int code, char uni, float width, boolean space) {
    if (count == codes.length) {
      codes = java.util.Arrays.copyOf(codes, count * 2);
      unicode = java.util.Arrays.copyOf(unicode, count * 2);
      widths = java.util.Arrays.copyOf(widths, count * 2);
      spaces = java.util.Arrays.copyOf(spaces, count * 2);
    }
    codes[count] = (char) code;
    unicode[count] = uni;
    widths[count] = width;
    spaces[count] = space;
    count++;
  }
}
