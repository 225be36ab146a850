package com.cylevex.pdf.lib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylevex.pdf.lib.annotation.AnnotationDocument;
import com.cylevex.pdf.lib.annotation.PdfAnnotation;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfReader;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.PdfStream;
import com.cylevex.pdf.lib.raster.Rect;

import host.ProgramTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

/**
 * Saving annotations appends an update whose cross-reference section (a classic table, or a
 * stream when the file has one) lists every object it writes at the offset where that object
 * starts, with /Prev pointing at the section before. The reader rebuilds a broken table, so the
 * entries are checked against the bytes here.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PdfWriterXrefTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static String text(byte[] b) {
    return new String(b, StandardCharsets.ISO_8859_1);
  }

  /** Adds a highlight to page 1, saves, and gives the whole file. */
  private byte[] saveWithHighlight(File in) throws Exception {
    PageTransform doc = PageTransform.open(in);
    AnnotationDocument annotations = doc.getAnnotationDocument();
    annotations.addAnnotation(PdfAnnotation.create(2, "s", "a", new Vector(Arrays.asList(
        new Rect(300, 375, 1000, 110))), new Vector(Arrays.asList(0)), 1, 0xffff00, 0, 0f, annotations));
    File out = folder.newFile();
    PdfWriter writer = new PdfWriter(doc, "1.0");
    writer.write(out, true);
    writer.finish();
    return Files.readAllBytes(out.toPath());
  }

  private static int startXref(String file) {
    int at = file.lastIndexOf("startxref\n") + 10;
    return Integer.parseInt(file.substring(at, file.indexOf('\n', at)));
  }

  private static void assertObjectAt(String file, int number, int generation, int offset) {
    assertTrue(number + " at " + offset, file.startsWith(number + " " + generation + " obj", offset));
  }

  @Test
  public void classicTableListsEachWrittenObjectAtItsOffset() throws Exception {
    File in = folder.newFile("in.pdf");
    try (InputStream res = getClass().getResourceAsStream("/example/example.pdf")) {
      Files.copy(res, in.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
    int oldStart = startXref(text(Files.readAllBytes(in.toPath())));
    String file = text(saveWithHighlight(in));
    int p = startXref(file);
    assertTrue(file.startsWith("xref\n", p));
    String[] lines = file.substring(p + 5, file.indexOf("trailer", p)).split("\r?\n");
    int entries = 0;
    int highest = 0;
    for (int i = 0; i < lines.length; ) {
      String[] head = lines[i++].split(" ");
      int first = Integer.parseInt(head[0]);
      for (int k = 0; k < Integer.parseInt(head[1]); k++, i++) {
        assertEquals(18, lines[i].length()); // 20 bytes with "\r\n"
        assertObjectAt(file, first + k, Integer.parseInt(lines[i].substring(11, 16)),
            Integer.parseInt(lines[i].substring(0, 10)));
        highest = first + k;
        entries++;
      }
    }
    // The annotation, the page's new /Annots array and the page itself.
    assertTrue(entries >= 3);
    String trailer = file.substring(file.indexOf("trailer", p));
    assertTrue(trailer.contains("/Prev " + oldStart + "/"));
    assertTrue(trailer.contains("/Size " + (highest + 1) + "/"));
  }

  @Test
  public void streamSectionPacksEachWrittenObjectAtItsOffset() throws Exception {
    File in = folder.newFile("stream.pdf");
    Files.write(in.toPath(), xrefStreamPdf());
    byte[] bytes = saveWithHighlight(in);
    String file = text(bytes);
    int p = startXref(file);
    String update = file.substring(xrefStreamPdf().length);
    assertFalse(update.contains("\nxref\n"));
    int number = Integer.parseInt(file.substring(p, file.indexOf(' ', p)));
    assertObjectAt(file, number, 0, p);

    PdfReader reader = new PdfReader(bytes);
    PdfStream xref = (PdfStream) reader.fetch(new PdfRef(number, 0));
    PdfDictionary dict = xref.getDictionary();
    assertEquals("/XRef", dict.get("/Type"));
    assertEquals(startXref(text(xrefStreamPdf())), ((Number) dict.get("/Prev")).intValue());
    PdfArray w = (PdfArray) dict.get("/W");
    int[] widths = {((Number) w.get(0)).intValue(), ((Number) w.get(1)).intValue(),
        ((Number) w.get(2)).intValue()};
    PdfArray index = (PdfArray) dict.get("/Index");
    byte[] data = xref.getData();
    int pos = 0;
    boolean listsItself = false;
    for (int s = 0; s < index.size(); s += 2) {
      int first = ((Number) index.get(s)).intValue();
      for (int k = 0; k < ((Number) index.get(s + 1)).intValue(); k++) {
        long[] field = new long[3];
        for (int f = 0; f < 3; f++) {
          for (int b = 0; b < widths[f]; b++) {
            field[f] = (field[f] << 8) | (data[pos++] & 0xff);
          }
        }
        assertEquals(1, field[0]);
        assertObjectAt(file, first + k, (int) field[2], (int) field[1]);
        listsItself |= first + k == number;
      }
    }
    assertEquals(data.length, pos);
    assertTrue(listsItself);
    assertEquals(number + 1, ((Number) dict.get("/Size")).intValue());
    assertEquals(1, PageTransform.open(writeFile(bytes)).getAnnotationDocument()
        .getAnnotations(1, false).size());
  }

  private File writeFile(byte[] bytes) throws Exception {
    File f = folder.newFile();
    Files.write(f.toPath(), bytes);
    return f;
  }

  /** A one-page file whose cross-reference data is an unfiltered stream, object 4 (W 1 2 1). */
  private static byte[] xrefStreamPdf() {
    String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >>"};
    StringBuilder s = new StringBuilder("%PDF-1.5\n");
    ByteArrayOutputStream records = new ByteArrayOutputStream();
    records.write(0);
    records.write(0);
    records.write(0);
    records.write(255);
    for (int i = 0; i < 4; i++) {
      records.write(1);
      records.write(s.length() >> 8);
      records.write(s.length() & 0xff);
      records.write(0);
      if (i < 3) {
        s.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
      }
    }
    int xrefAt = s.length();
    s.append("4 0 obj\n<< /Type /XRef /Size 5 /W [1 2 1] /Root 1 0 R /Length 20 >>\nstream\n")
        .append(text(records.toByteArray()))
        .append("\nendstream\nendobj\nstartxref\n").append(xrefAt).append("\n%%EOF\n");
    return s.toString().getBytes(StandardCharsets.ISO_8859_1);
  }
}
