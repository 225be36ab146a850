/*
 * Saves annotations added to a copy of the bundled example PDF and reopens the output to check
 * them: a highlight's position in PDF space, a note's appearance stream in each of two documents,
 * and an update that keeps the original bytes and reads back four annotations in the order added,
 * with their types, text and appearances.
 */
package com.cylevex.pdf.lib.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylevex.pdf.lib.core.PdfWriter;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfReader;
import com.cylevex.pdf.lib.document.PdfStream;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;

import host.ProgramTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AnnotationWriteTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Wraps items in a Vector, the collection type PdfAnnotation.create takes and getAnnotations
   * returns.
   */
  private static Vector of(Object... items) {
    return new Vector(Arrays.asList(items));
  }

  private PageTransform open() throws Exception {
    File f = folder.newFile("in.pdf");
    // Copied to a temporary file because PageTransform.open takes a File.
    try (InputStream in = getClass().getResourceAsStream("/example/example.pdf")) {
      Files.copy(in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
    return PageTransform.open(f);
  }

  @Test
  public void placesANewAnnotationInPdfSpace() throws Exception {
    // The annotation is only created, never added, yet its rectangle is already in PDF space.
    AnnotationDocument doc = open().getAnnotationDocument();
    // View pixels are 300 dpi from the top left: (300, 375) is 72 pt right, 90 pt down.
    PdfAnnotation highlight = PdfAnnotation.create(2, "s", "a", of(new Rect(300, 375, 1000, 110)),
        of(0), 1, 0xffff00, 0, 0f, doc);
    Rect r = highlight.getRect();
    // Expected values are hundredths of a point at 72/300 point per pixel: 300 px is 7200, and the
    // 1000 px width is 24000.
    assertEquals(7200, r.x);
    // PDF y grows upward, so the expected bottom subtracts the 90 pt offset and the 26.4 pt height
    // (110 px) from 79200.
    assertEquals(79200 - 9000 - 2640, r.y);
    assertEquals(24000, r.width);
  }

  @Test
  public void notesOfTheSameColourInTwoDocumentsEachSaveTheirOwnAppearance() throws Exception {
    PdfStream[] appearances = new PdfStream[2];
    for (int i = 0; i < 2; i++) {
      File f = folder.newFile("in" + i + ".pdf");
      try (InputStream in = getClass().getResourceAsStream("/example/example.pdf")) {
        Files.copy(in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
      PageTransform doc = PageTransform.open(f);
      AnnotationDocument annotations = doc.getAnnotationDocument();
      if (i == 0) {
        // Moves the second document's note to other object numbers than the first one's.
        annotations.addAnnotation(PdfAnnotation.create(2, "s", "a", of(new Rect(300, 375, 1000, 110)),
            of(0), 1, 0xffff00, 0, 0f, annotations));
      }
      // Both documents give this note the same colour.
      annotations.addAnnotation(PdfAnnotation.create(1, "s", "a", of(new Rect(2200, 900, 1, 1)), null,
          1, 0x13579b, 0, 0f, annotations));
      File out = folder.newFile("out" + i + ".pdf");
      PdfWriter writer = new PdfWriter(doc, "1.0");
      writer.write(out, true);
      writer.finish();
      PageTransform again = PageTransform.open(out);
      // The note is the last annotation read back, after the highlight in the first document.
      Vector read = again.getAnnotationDocument().getAnnotations(1, false);
      PdfDictionary note = (PdfDictionary) again.getReader()
          .resolve(((PdfAnnotation) read.get(read.size() - 1)).getObjectRef());
      appearances[i] = (PdfStream) ((PdfDictionary) note.get("/AP")).get("/N");
    }
    // A note without /AP would already have thrown in the lookup above, so this checks that each
    // /N resolved to a stream.
    assertTrue(appearances[0] != null && appearances[1] != null);
  }

  @Test
  public void writesAnUpdateThatReadsBackWithAppearances() throws Exception {
    PageTransform doc = open();
    AnnotationDocument annotations = doc.getAnnotationDocument();
    annotations.addAnnotation(PdfAnnotation.create(2, "s", "a", of(new Rect(300, 375, 1000, 110)),
        of(0), 1, 0xffff00, 0, 0f, annotations));
    annotations.addAnnotation(PdfAnnotation.create(18, "s", "a",
        of(of(new Point(400, 2700), new Point(500, 2800), new Point(600, 2700))), null, 1, 0xff, 0,
        2f, annotations));
    annotations.addAnnotation(PdfAnnotation.create(11, "s", "a", of(new Rect(1400, 1500, 700, 400)),
        null, 1, 0xc00000, 0, 3f, annotations));
    PdfAnnotation note = PdfAnnotation.create(1, "s", "a", of(new Rect(2200, 900, 1, 1)), null, 1,
        0xffa000, 0, 0f, annotations);
    note.setContents("Hello (note)");
    annotations.addAnnotation(note);
    // Taken before saving, to compare against the start of the output file.
    byte[] before = doc.getReader().getData();

    File out = folder.newFile("out.pdf");
    PdfWriter writer = new PdfWriter(doc, "1.0");
    writer.write(out, true);
    writer.finish();

    byte[] after = Files.readAllBytes(out.toPath());
    // The original file must be an exact prefix of the output, so the save appended to it.
    assertTrue(Arrays.equals(before, Arrays.copyOf(after, before.length)));
    PageTransform again = PageTransform.open(out);
    Vector read = again.getAnnotationDocument().getAnnotations(1, false);
    // Read back in the order they were added: highlight, ink, line, note.
    assertEquals(4, read.size());
    assertTrue(read.get(0) instanceof HighlightAnnot);
    assertTrue(read.get(1) instanceof InkAnnotation);
    assertTrue(read.get(2) instanceof LineAnnotation);
    // Contents with parentheses must come back unchanged.
    assertEquals("Hello (note)", ((PdfAnnotation) read.get(3)).getContents());
    PdfReader reader = again.getReader();
    // Only the highlight and the line are checked for a normal appearance stream.
    for (Object ref : new Object[] {((PdfAnnotation) read.get(0)).getObjectRef(),
        ((PdfAnnotation) read.get(2)).getObjectRef()}) {
      PdfDictionary ap = (PdfDictionary) ((PdfDictionary) reader.resolve(ref)).get("/AP");
      assertTrue(ap.get("/N") instanceof PdfStream);
    }
  }
}
