/*
 * Renders page 1 of the example fixture at 72 and checks the bitmap size and the opaque ARGB
 * colour at four chosen pixels.
 */
package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderTest {
  @Test
  public void rendersFilledAndStrokedShapesWhereThePageHasThem() throws Exception {
    PageTransform doc = new PageTransform(new PdfReader(PdfReaderTest.resource("/example/example.pdf")));
    // At 72 one bitmap pixel matches one page unit, hence 612 by 792.
    Bitmap page = doc.renderPage(1, 72);
    assertEquals(612, page.getWidth());
    assertEquals(792, page.getHeight());
    // PDF y runs up from the bottom, bitmap y down from the top: PDF (150, 500) is pixel (150, 292).
    assertEquals(0xff3366cc, page.getPixel(150, 292));
    assertEquals(0xff009900, page.getPixel(320, 492));
    assertEquals(0xffffffff, page.getPixel(150, 700));
    // The same flip: PDF y 510 becomes pixel row 282.
    assertEquals(0xffff0000, page.getPixel(420, 792 - 510));
  }
}
