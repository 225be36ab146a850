package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.cylevex.pdf.lib.program.Type1FontTest;

import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Text drawn with an embedded Type 1 font: the code's glyph outline is filled where the text
 * matrix puts it, scaled by the program's units per em (here 500, from /FontMatrix 0.002).
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmbeddedFontRenderTest {

  @Test
  public void drawsTheGlyphOutlineOfEachCode() throws Exception {
    String program = new String(Type1FontTest.font(false), StandardCharsets.ISO_8859_1);
    String content = "BT /F1 100 Tf 20 40 Td (A) Tj ET";
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Resources << /Font << /F1 4 0 R >> >>"
            + " /Contents 7 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /TestSquare /FontDescriptor 5 0 R >>",
        "<< /Type /FontDescriptor /FontName /TestSquare /Flags 4 /FontFile 6 0 R >>",
        "<< /Length " + program.length() + " >>\nstream\n" + program + "\nendstream",
        "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
    };
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    for (int i = 0; i < objects.length; i++) {
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    pdf.append("trailer\n<< /Root 1 0 R >>\n%%EOF\n");
    PageTransform doc = new PageTransform(new PdfReader(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));

    Bitmap page = doc.renderPage(1, 72);
    // Code 65 is the glyph Square, 50..550 x 0..500 units: at 100 pt on a 500-unit em it covers
    // PDF x 30..130, y 40..140, which is pixel y 60..160.
    assertEquals(0xff000000, page.getPixel(35, 65));
    assertEquals(0xff000000, page.getPixel(125, 155));
    assertEquals(0xffffffff, page.getPixel(25, 110));
    assertEquals(0xffffffff, page.getPixel(135, 110));
    assertEquals(0xffffffff, page.getPixel(80, 55));
    assertEquals(0xffffffff, page.getPixel(80, 165));
  }
}
