/*
 * Checks that a highlight and a note added to page 1 of a copy of the sample file survive a save
 * and a reopen. The test builds both annotations through PdfAnnotation.create and adds them to the
 * document's AnnotationDocument, then writes a new file with PdfWriter. It then opens that file
 * fresh and compares each field read back against what was set.
 */
package com.cylevex.pdf.lib.annotation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cylevex.pdf.lib.core.PdfWriter;
import com.cylevex.pdf.lib.document.PageTransform;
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
 * Markup annotations (highlight, note) saved into a file and opened again keep what their maker
 * gave them: the author (/T), the subject, the note's text, the creation date (to the second)
 * and the opacity (/CA).
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MarkupRoundTripTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Wraps the arguments in a raw Vector, the collection type that PdfAnnotation.create takes for
   * its list arguments.
   */
  private static Vector of(Object... items) {
    return new Vector(Arrays.asList(items));
  }

  @Test
  public void savedMarkupReadsBackWithItsAuthorSubjectTextAndDate() throws Exception {
    File in = folder.newFile("in.pdf");
    // The resource is copied into a temporary file because PageTransform.open takes a File, not a
    // stream.
    try (InputStream example = getClass().getResourceAsStream("/example/example.pdf")) {
      Files.copy(example, in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    PageTransform doc = PageTransform.open(in);
    AnnotationDocument annotations = doc.getAnnotationDocument();
    PdfAnnotation highlight = PdfAnnotation.create(2, "Key line", "Ann", of(new Rect(300, 375, 1000, 110)),
        of(0), 1, 0xffff00, 0, 0f, annotations);
    // 128 on a 0–255 scale reads back from the saved file as 50, so the opacity assertion below
    // depends on this exact pair of values.
    highlight.setOpacity(128);
    annotations.addAnnotation(highlight);
    PdfAnnotation note = PdfAnnotation.create(1, "Question", "Bob", of(new Rect(2200, 900, 1, 1)), null,
        1, 0xffa000, 0, 0f, annotations);
    // The parentheses in this text have to be escaped when written as a literal string; otherwise
    // the read-back contents would be cut short or fail to parse.
    note.setContents("Why (here)?");
    annotations.addAnnotation(note);

    File out = folder.newFile("out.pdf");
    PdfWriter writer = new PdfWriter(doc, "1.0");
    writer.write(out, true);
    // finish is called only after write has produced the output file.
    writer.finish();

    // The annotations are expected back in the order they were added: highlight first, then note.
    Vector read = PageTransform.open(out).getAnnotationDocument().getAnnotations(1, false);
    assertEquals(2, read.size());
    PdfAnnotation readHighlight = (PdfAnnotation) read.get(0);
    assertEquals("Ann", readHighlight.getAuthor());
    assertEquals("Key line", readHighlight.getSubject());
    assertEquals(50, readHighlight.getOpacity());
    // Both dates are divided by 1000 because only whole seconds survive the save, so milliseconds
    // would make the values differ.
    assertEquals(highlight.getCreationDate() / 1000, readHighlight.getCreationDate() / 1000);
    PdfAnnotation readNote = (PdfAnnotation) read.get(1);
    assertEquals("Bob", readNote.getAuthor());
    assertEquals("Question", readNote.getSubject());
    assertEquals("Why (here)?", readNote.getContents());
    assertEquals(note.getCreationDate() / 1000, readNote.getCreationDate() / 1000);
  }
}
