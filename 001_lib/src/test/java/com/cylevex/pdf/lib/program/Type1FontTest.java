package com.cylevex.pdf.lib.program;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Path;
import android.graphics.RectF;

import host.ProgramTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An embedded Type 1 font program (a page's text drawn through SimpleFont): the clear part gives
 * the name, the units per em and the built-in encoding (decimal and 8#octal codes); the eexec part
 * is decrypted, each charstring is decrypted past its lenIV bytes and run, subroutines included,
 * into a glyph outline in font units. Plain and PFB-segmented files read alike.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class Type1FontTest {

  /** The Type 1 encryption (eexec r = 55665, charstrings r = 4330). */
  private static byte[] encrypt(byte[] plain, int r) {
    byte[] out = new byte[plain.length];
    for (int i = 0; i < plain.length; i++) {
      int c = (plain[i] & 0xff) ^ (r >> 8);
      r = ((c + r) * 52845 + 22719) & 0xffff;
      out[i] = (byte) c;
    }
    return out;
  }

  /** A charstring: four lenIV bytes, then the given bytes, encrypted. */
  private static byte[] charString(int... code) {
    byte[] plain = new byte[4 + code.length];
    for (int i = 0; i < code.length; i++) {
      plain[4 + i] = (byte) code[i];
    }
    return encrypt(plain, 4330);
  }

  private static void entry(ByteArrayOutputStream out, String head, byte[] cs, String tail) {
    out.writeBytes((head + " " + cs.length + " RD ").getBytes(StandardCharsets.ISO_8859_1));
    out.writeBytes(cs);
    out.writeBytes((" " + tail + "\n").getBytes(StandardCharsets.ISO_8859_1));
  }

  /** The program: glyphs Tri, Square and .notdef, in that order; codes 65 Square and 66 Tri. */
  public static byte[] font(boolean pfb) {
    String clear = "%!PS-AdobeFont-1.0: TestSquare 001\n"
        + "/FontName /TestSquare def\n"
        + "/FontMatrix [0.002 0 0 0.002 0 0] readonly def\n"
        + "/Encoding 256 array\n"
        + "0 1 255 {1 index exch /.notdef put} for\n"
        + "dup 65 /Square put\n"
        + "dup 8#102 /Tri put\n"
        + "readonly def\n"
        + "currentfile eexec\n";
    ByteArrayOutputStream priv = new ByteArrayOutputStream();
    priv.writeBytes("1234dup /Private 8 dict dup begin\n/lenIV 4 def\n/Subrs 1 array\n"
        .getBytes(StandardCharsets.ISO_8859_1));
    // Subr 0: 500 vlineto return.
    entry(priv, "dup 0", charString(248, 136, 7, 11), "NP");
    priv.writeBytes("ND\n2 index /CharStrings 3 dict dup begin\n".getBytes(StandardCharsets.ISO_8859_1));
    // 0 700 hsbw 100 0 rmoveto 500 0 rlineto -250 1000 rlineto closepath endchar (1000 in 5 bytes)
    entry(priv, "/Tri", charString(139, 249, 80, 13, 239, 139, 21, 248, 136, 139, 5, 251, 142,
        255, 0, 0, 3, 232, 5, 9, 14), "ND");
    // 50 600 hsbw 0 0 rmoveto 500 hlineto 0 callsubr -500 hlineto closepath endchar
    entry(priv, "/Square", charString(189, 248, 236, 13, 139, 139, 21, 248, 136, 6, 139, 10,
        252, 136, 6, 9, 14), "ND");
    // 0 500 hsbw endchar
    entry(priv, "/.notdef", charString(139, 248, 136, 13, 14), "ND");
    priv.writeBytes("end\nend\n".getBytes(StandardCharsets.ISO_8859_1));
    byte[] eexec = encrypt(priv.toByteArray(), 55665);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] clearBytes = clear.getBytes(StandardCharsets.ISO_8859_1);
    if (pfb) {
      out.writeBytes(segment(1, clearBytes.length));
    }
    out.writeBytes(clearBytes);
    if (pfb) {
      out.writeBytes(segment(2, eexec.length));
    }
    out.writeBytes(eexec);
    return out.toByteArray();
  }

  private static byte[] segment(int type, int length) {
    return new byte[] {(byte) 0x80, (byte) type, (byte) length, (byte) (length >> 8),
        (byte) (length >> 16), (byte) (length >> 24)};
  }

  private static RectF bounds(Path path) {
    RectF r = new RectF();
    path.computeBounds(r, true);
    return r;
  }

  @Test
  public void readsNameEncodingAndGlyphOutlines() {
    for (boolean pfb : new boolean[] {false, true}) {
      byte[] data = font(pfb);
      Type1Font font = Type1Font.create(data, data.length);
      font.parseFont();
      font.prepareGlyphs();

      assertEquals("TestSquare", font.getFontName());
      assertEquals(500f, font.scale, 0.01f);
      assertEquals("Square", font.getEncoding()[65]);
      assertEquals("Tri", font.getEncoding()[66]);
      assertNull(font.getEncoding()[67]);
      assertArrayEquals(new String[] {"Tri", "Square", ".notdef"}, font.glyphNames);
      assertEquals(3, font.glyphCount);

      assertEquals(new RectF(100, 0, 600, 1000), bounds(font.getGlyph(0)));
      assertEquals(new RectF(50, 0, 550, 500), bounds(font.getGlyph(1)));
      assertNull(font.getGlyph(2));
      assertNull(font.getGlyph(3));
    }
  }

  @Test
  public void readsGlyphsWhenTheEncodingEndsWithDefAlone() {
    String plain = new String(font(false), StandardCharsets.ISO_8859_1)
        .replace("readonly def\ncurrentfile eexec", "def\ncurrentfile eexec");
    byte[] data = plain.getBytes(StandardCharsets.ISO_8859_1);
    Type1Font font = Type1Font.create(data, data.length);
    font.parseFont();
    font.prepareGlyphs();

    assertEquals("Square", font.getEncoding()[65]);
    assertEquals(3, font.glyphCount);
    assertEquals(new RectF(50, 0, 550, 500), bounds(font.getGlyph(1)));
  }
}
