package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.cylevex.pdf.lib.program.Type1FontTest;

import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A page's /Font resources as the content interpreter looks them up to draw text: each code is
 * mapped to the glyph it draws. An embedded Type 1 program is matched by glyph name (its own
 * encoding, then /Differences; unknown names draw .notdef); a built-in font maps onto the
 * WinAnsi glyph order and drops its table when /Differences names a glyph it lacks; a Type 3
 * font scales by its bounding box or else its font matrix. Fonts and programs are read once.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FontTableTest {

  private static PdfReader reader() throws Exception {
    String program = new String(Type1FontTest.font(false), StandardCharsets.ISO_8859_1);
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /TestSquare /FontDescriptor 5 0 R"
            + " /Encoding << /Differences [66 /Square /nosuch] >> >>",
        "<< /Type /FontDescriptor /FontName /TestSquare /Flags 4 /FontFile 6 0 R >>",
        "<< /Length " + program.length() + " >>\nstream\n" + program + "\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica"
            + " /Encoding << /BaseEncoding /WinAnsiEncoding /Differences [65 /notaglyph] >> >>",
        "<< /Type /Font /Subtype /Type3 /FontBBox [0 0 0 0] /FontMatrix [0.001 0 0 0.002 0 0]"
            + " /CharProcs << >> /Encoding << /Differences [65 /a] >> >>",
        "<< /F1 4 0 R /F2 7 0 R /F3 8 0 R /F4 9 0 R /F5 4 0 R >>",
    };
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    for (int i = 0; i < objects.length; i++) {
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    pdf.append("trailer\n<< /Root 1 0 R >>\n%%EOF\n");
    return new PdfReader(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
  }

  @Test
  public void mapsEachCodeToTheGlyphItDraws() throws Exception {
    PdfReader reader = reader();
    PdfDictionary fonts = (PdfDictionary) reader.fetch(new PdfRef(10, 0));
    FontTable table = new FontTable(reader, new PdfRef(10, 0), fonts, null, 0, 0);

    // Embedded program, glyphs Tri, Square, .notdef: 65 from its own encoding, 66 and 67 from
    // /Differences, a name it lacks drawing .notdef.
    PdfFont embedded = table.getFont("/F1");
    assertEquals(PdfFont.ENCODING_BUILTIN, embedded.getEncodingMode());
    assertEquals(1, embedded.codeToGlyph[65]);
    assertEquals(1, embedded.codeToGlyph[66]);
    assertEquals(2, embedded.codeToGlyph[67]);
    assertEquals(500f, embedded.glyphScale, 0.01f);
    assertNotNull(embedded.glyphPaths);
    assertSame(embedded, table.getFont("/F5"));
    assertSame(embedded.fontProgram, reader.getCached(6));
    assertSame(embedded, new FontTable(reader, null, fonts, null, 0, 0).getFont("/F1"));

    PdfFont winAnsi = table.getFont("/F2");
    assertEquals(PdfFont.ENCODING_WINANSI, winAnsi.getEncodingMode());
    assertEquals(65, winAnsi.codeToGlyph[65]);
    assertEquals(32, winAnsi.codeToGlyph[160]);

    PdfFont unknownGlyph = table.getFont("/F3");
    assertEquals(PdfFont.ENCODING_CUSTOM, unknownGlyph.getEncodingMode());
    assertNull(unknownGlyph.codeToGlyph);
    assertNull(unknownGlyph.encodingTable);

    PdfFont type3 = table.getFont("/F4");
    assertEquals(PdfFont.ENCODING_MACROMAN, type3.getEncodingMode());
    assertEquals(500f, type3.glyphScale, 0.01f);
  }

  @Test
  public void inlineFontsOfTwoPagesStayApart() throws Exception {
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>",
        "<< /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >> >>",
        "<< /F1 << /Type /Font /Subtype /Type3 /FontBBox [0 0 0 0] /FontMatrix [0.001 0 0 0.001 0 0]"
            + " /CharProcs << >> /Encoding << /Differences [65 /a] >> >> >>",
    };
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    for (int i = 0; i < objects.length; i++) {
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    pdf.append("trailer\n<< /Root 1 0 R >>\n%%EOF\n");
    PdfReader reader = new PdfReader(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));

    // Each page's /Font dictionary sits in its resources, so neither table has a reference.
    PdfFont first = new FontTable(reader, null, (PdfDictionary) reader.fetch(new PdfRef(4, 0)), null, 0, 0)
        .getFont("/F1");
    PdfFont second = new FontTable(reader, null, (PdfDictionary) reader.fetch(new PdfRef(5, 0)), null, 0, 0)
        .getFont("/F1");
    assertEquals(PdfFont.ENCODING_WINANSI, first.getEncodingMode());
    assertEquals(PdfFont.ENCODING_MACROMAN, second.getEncodingMode());
  }
}
