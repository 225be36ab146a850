/*
 * Adds an arrow line, a plain line and an ink stroke to a copy of the example PDF, saves it, and
 * checks the written entries as the text of the reopened dictionaries; then it marks everything
 * dirty, saves again and checks the same entries. A second test saves a single-point ink stroke.
 */
package com.cylevex.pdf.lib.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylevex.pdf.lib.core.PdfWriter;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;

import host.ProgramTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Lines and ink drawn on a page (view pixels at 300 dpi from the top left) are saved in PDF points:
 * a line's /L runs from where it was started to where it ends, an arrow line names its endings
 * in /LE (start first), ink keeps each stroke's points less those within 3 pixels of the last
 * kept one. Opened again, the line is hit along its length only, and saving it again writes the
 * same geometry.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LineInkRoundTripTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static Vector of(Object... items) {
    return new Vector(Arrays.asList(items));
  }

  /**
   * Writes the document to a new temporary file and returns that file for reopening.
   */
  private File save(PageTransform doc, String name) throws Exception {
    File out = folder.newFile(name);
    PdfWriter writer = new PdfWriter(doc, "1.0");
    writer.write(out, true);
    writer.finish();
    return out;
  }

  /**
   * Reads an entry straight from the annotation's saved dictionary; arrays print as bracketed,
   * space-separated values and an absent key gives null.
   */
  private static String entry(PageTransform doc, PdfAnnotation a, String key) {
    PdfDictionary d = (PdfDictionary) doc.getReader().resolve(a.getObjectRef());
    Object v = d.get(key);
    return v == null ? null : v.toString();
  }

  @Test
  public void linesAndInkKeepTheirGeometryThroughSaving() throws Exception {
    File in = folder.newFile("in.pdf");
    try (InputStream example = getClass().getResourceAsStream("/example/example.pdf")) {
      Files.copy(example, in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    PageTransform doc = PageTransform.open(in);
    AnnotationDocument annotations = doc.getAnnotationDocument();
    // An arrow line drawn from (2100, 1500) leftwards and down to (1400, 1900).
    annotations.addAnnotation(PdfAnnotation.create(11, "s", "a", of(new Rect(2100, 1500, -700, 400)), null,
        1, 0xc00000, 0, 3f, annotations));
    annotations.addAnnotation(PdfAnnotation.create(10, "s", "a", of(new Rect(100, 100, 700, 400)), null,
        1, 0xc00000, 0, 1f, annotations));
    // The point (401, 2702) lies within 3 px of (400, 2700) and is dropped.
    annotations.addAnnotation(PdfAnnotation.create(18, "s", "a", of(of(new Point(400, 2700),
        new Point(401, 2702), new Point(500, 2800), new Point(600, 2700))), null, 1, 0xff, 0, 2f, annotations));

    PageTransform again = PageTransform.open(save(doc, "out.pdf"));
    Vector read = again.getAnnotationDocument().getAnnotations(1, false);
    PdfAnnotation arrow = (PdfAnnotation) read.get(0);
    PdfAnnotation plain = (PdfAnnotation) read.get(1);
    PdfAnnotation ink = (PdfAnnotation) read.get(2);
    // At 72/300 pt per pixel with y flipped on a 792 pt page, (2100, 1500) gives (504, 792 − 360 =
    // 432) and (1400, 1900) gives (336, 336).
    assertEquals("[504 432 336 336]", entry(again, arrow, "/L"));
    assertEquals("[/OpenArrow /None]", entry(again, arrow, "/LE"));
    // The plain line runs from its origin (100, 100) to (800, 500), that is from (24, 768) to
    // (192, 672).
    assertEquals("[24 768 192 672]", entry(again, plain, "/L"));
    assertNull(entry(again, plain, "/LE"));
    // Kept points (400, 2700), (500, 2800) and (600, 2700) become (96, 144), (120, 120) and (144,
    // 144).
    assertEquals("[[96 144 120 120 144 144]]", entry(again, ink, "/InkList"));
    // (1750, 1700) is the line's midpoint; (1750, 1500) lies on the top edge of its bounding box
    // but off the line.
    assertTrue(arrow.hitTest(1750, 1700, false));
    assertFalse(arrow.hitTest(1750, 1500, false));

    // Marked dirty so the second save writes each annotation again from what was read back.
    for (Object o : read) {
      ((PdfAnnotation) o).markDirty(true);
    }
    // Saves from the reopened document rather than the first one.
    PageTransform third = PageTransform.open(save(again, "out2.pdf"));
    Vector reread = third.getAnnotationDocument().getAnnotations(1, false);
    assertEquals("[504 432 336 336]", entry(third, (PdfAnnotation) reread.get(0), "/L"));
    assertEquals("[/OpenArrow /None]", entry(third, (PdfAnnotation) reread.get(0), "/LE"));
    assertEquals("[[96 144 120 120 144 144]]", entry(third, (PdfAnnotation) reread.get(2), "/InkList"));
  }

  @Test
  public void aTapIsSavedAsADot() throws Exception {
    File in = folder.newFile("tap.pdf");
    try (InputStream example = getClass().getResourceAsStream("/example/example.pdf")) {
      Files.copy(example, in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    PageTransform doc = PageTransform.open(in);
    AnnotationDocument annotations = doc.getAnnotationDocument();
    annotations.addAnnotation(PdfAnnotation.create(18, "s", "a", of(of(new Point(400, 2700))), null,
        1, 0xff, 0, 2f, annotations));

    PageTransform again = PageTransform.open(save(doc, "tap-out.pdf"));
    PdfAnnotation ink = (PdfAnnotation) again.getAnnotationDocument().getAnnotations(1, false).get(0);
    // The single point is written twice, so the stroke starts and ends at the same place.
    assertEquals("[[96 144 96 144]]", entry(again, ink, "/InkList"));
  }
}
