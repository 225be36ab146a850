package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A page with /Rotate is drawn turned clockwise by that many degrees, its crop box origin moved
 * to the bitmap's corner: a red box near the page's left edge ends up at the top for 90, at the
 * right for 180 and at the bottom for 270.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotatedPageRenderTest {

  private static Bitmap render(int rotate) throws Exception {
    // Page 200 x 100 pt with its origin at (100, 50); the box covers x 110..130, y 110..140.
    String content = "1 0 0 rg 110 110 20 30 re f";
    String pdf = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n"
        + "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n"
        + "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [100 50 300 150] /Rotate " + rotate
        + " /Contents 4 0 R >>\nendobj\n"
        + "4 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream\nendobj\n"
        + "trailer\n<< /Root 1 0 R >>\n%%EOF\n";
    return new PageTransform(new PdfReader(pdf.getBytes(StandardCharsets.ISO_8859_1))).renderPage(1, 72);
  }

  @Test
  public void turnsThePageClockwise() throws Exception {
    // rotation, bitmap width and height, then the box's pixel centre and a point beside it.
    int[][] cases = {
        {0, 200, 100, 20, 25, 20, 60},
        {90, 100, 200, 75, 20, 25, 20},
        {180, 200, 100, 180, 75, 180, 25},
        {270, 100, 200, 25, 180, 75, 180},
    };
    for (int[] c : cases) {
      Bitmap page = render(c[0]);
      String rotation = "rotate " + c[0];
      assertEquals(rotation, c[1], page.getWidth());
      assertEquals(rotation, c[2], page.getHeight());
      assertEquals(rotation, 0xffff0000, page.getPixel(c[3], c[4]));
      assertEquals(rotation, 0xffffffff, page.getPixel(c[5], c[6]));
    }
  }
}
