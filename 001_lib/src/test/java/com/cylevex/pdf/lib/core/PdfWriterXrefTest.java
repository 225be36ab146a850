/*
 * Builds three kinds of input file, adds one highlight to each through saveWithHighlight, and then
 * parses the appended cross-reference data straight from the saved bytes. Both table and stream
 * decode every entry and assert that the text at its offset reads "n g obj". startXref and number
 * pull integers out of the raw text to follow /Prev and /XRefStm links. One input is the sample
 * file with a classic table; the other two come from xrefStreamPdf, as a stream-only file and as a
 * hybrid.
 */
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
import java.util.TreeMap;
import java.util.Vector;

/**
 * Saving annotations appends an update whose cross-reference section (a classic table, a stream
 * when the file has one, or both for a hybrid file) lists every object it writes at the offset
 * where that object starts, with /Prev pointing at the section before. The reader rebuilds a
 * broken table, so the entries are checked against the bytes here.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PdfWriterXrefTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * ISO-8859-1 turns each byte into exactly one char, so a string index is also a byte offset,
   * which every offset check here relies on.
   */
  private static String text(byte[] b) {
    return new String(b, StandardCharsets.ISO_8859_1);
  }

  /** Adds a highlight to page 1, saves, and gives the whole file. */
  private String saveWithHighlight(byte[] in) throws Exception {
    File file = folder.newFile();
    Files.write(file.toPath(), in);
    PageTransform doc = PageTransform.open(file);
    AnnotationDocument annotations = doc.getAnnotationDocument();
    annotations.addAnnotation(PdfAnnotation.create(2, "s", "a", new Vector(Arrays.asList(
        new Rect(300, 375, 1000, 110))), new Vector(Arrays.asList(0)), 1, 0xffff00, 0, 0f, annotations));
    File out = folder.newFile();
    PdfWriter writer = new PdfWriter(doc, "1.0");
    writer.write(out, true);
    writer.finish();
    String saved = text(Files.readAllBytes(out.toPath()));
    // Reopening confirms the saved file is readable and holds exactly one annotation on page 1
    // before its bytes are examined.
    assertEquals(1, PageTransform.open(out).getAnnotationDocument().getAnnotations(1, false).size());
    return saved;
  }

  private static int startXref(String file) {
    // The last "startxref" belongs to the update just appended; adding 10 skips the keyword and
    // its newline.
    int at = file.lastIndexOf("startxref\n") + 10;
    return Integer.parseInt(file.substring(at, file.indexOf('\n', at)));
  }

  private static int number(String text, String key) {
    // The key includes its trailing space (for example "/Prev "), so the digits start right after
    // it; the first match in the text is used.
    int at = text.indexOf(key) + key.length();
    int end = at;
    while (Character.isDigit(text.charAt(end))) {
      end++;
    }
    return Integer.parseInt(text.substring(at, end));
  }

  private static void assertObjectAt(String file, int number, int generation, int offset) {
    // The message names the object number and offset that failed.
    assertTrue(number + " at " + offset, file.startsWith(number + " " + generation + " obj", offset));
  }

  /** The entries of the classic table at p (number -> offset), each checked against the bytes. */
  private static TreeMap<Integer, Integer> table(String file, int p) {
    // p must be the offset of the "xref" keyword itself, as the startxref value points there.
    assertTrue(file.startsWith("xref\n", p));
    TreeMap<Integer, Integer> entries = new TreeMap<>();
    // Splitting on an optional "\r" accepts entries ending in "\r\n" as well as the subsection
    // headers ending in "\n"; the text stops before "trailer".
    String[] lines = file.substring(p + 5, file.indexOf("trailer", p)).split("\r?\n");
    for (int i = 0; i < lines.length; ) {
      // A subsection header is "first count"; its count entries follow, numbered first, first+1
      // and so on.
      String[] head = lines[i++].split(" ");
      for (int k = 0; k < Integer.parseInt(head[1]); k++, i++) {
        assertEquals(18, lines[i].length()); // 20 bytes with "\r\n"
        int number = Integer.parseInt(head[0]) + k;
        int offset = Integer.parseInt(lines[i].substring(0, 10));
        // Each entry is a 10-digit offset, a space, then a 5-digit generation at characters 11 to
        // 15.
        assertObjectAt(file, number, Integer.parseInt(lines[i].substring(11, 16)), offset);
        entries.put(number, offset);
      }
    }
    return entries;
  }

  /** The entries of the xref stream starting at p, each checked; its dictionary's text is checked too. */
  private static TreeMap<Integer, Integer> stream(String file, int p, int prev) throws Exception {
    // The stream object's own number is the text before the first space at p.
    int self = Integer.parseInt(file.substring(p, file.indexOf(' ', p)));
    assertObjectAt(file, self, 0, p);
    PdfStream xref = (PdfStream) new PdfReader(file.getBytes(StandardCharsets.ISO_8859_1))
        .fetch(new PdfRef(self, 0));
    PdfDictionary dict = xref.getDictionary();
    assertEquals("/XRef", dict.get("/Type"));
    assertEquals(prev, ((Number) dict.get("/Prev")).intValue());
    // /Size being self+1 makes the xref stream the highest-numbered object of the update.
    assertEquals(self + 1, ((Number) dict.get("/Size")).intValue());
    PdfArray w = (PdfArray) dict.get("/W");
    PdfArray index = (PdfArray) dict.get("/Index");
    byte[] data = xref.getData();
    TreeMap<Integer, Integer> entries = new TreeMap<>();
    int pos = 0;
    // /Index holds pairs of (first object number, count).
    for (int s = 0; s < index.size(); s += 2) {
      for (int k = 0; k < ((Number) index.get(s + 1)).intValue(); k++) {
        long[] field = new long[3];
        for (int f = 0; f < 3; f++) {
          for (int b = 0; b < ((Number) w.get(f)).intValue(); b++) {
            // Each field is big-endian, with its width in bytes taken from /W; with W [1 2 1], the
            // bytes 01 00 09 00 give type 1, offset 9, generation 0.
            field[f] = (field[f] << 8) | (data[pos++] & 0xff);
          }
        }
        // Every listed entry must be type 1, an object stored at a byte offset.
        assertEquals(1, field[0]);
        int number = ((Number) index.get(s)).intValue() + k;
        assertObjectAt(file, number, (int) field[2], (int) field[1]);
        entries.put(number, (int) field[1]);
      }
    }
    // Every byte of the stream data must be used by the entries, with none left over.
    assertEquals(data.length, pos);
    // The stream has to list itself at the offset where it starts.
    assertEquals(p, (int) entries.get(self));
    return entries;
  }

  @Test
  public void classicTableListsEachWrittenObjectAtItsOffset() throws Exception {
    byte[] in;
    try (InputStream res = getClass().getResourceAsStream("/example/example.pdf")) {
      in = res.readAllBytes();
    }
    String file = saveWithHighlight(in);
    int p = startXref(file);
    TreeMap<Integer, Integer> entries = table(file, p);
    // The annotation, the page's new /Annots array and the page itself.
    assertTrue(entries.size() >= 3);
    String trailer = file.substring(file.indexOf("trailer", p));
    // The new section's /Prev must equal the startxref of the input file.
    assertEquals(startXref(text(in)), number(trailer, "/Prev "));
    assertEquals(entries.lastKey() + 1, number(trailer, "/Size "));
  }

  @Test
  public void streamSectionPacksEachWrittenObjectAtItsOffset() throws Exception {
    byte[] in = xrefStreamPdf(false);
    String file = saveWithHighlight(in);
    // Looking only past the original length restricts the check to the update, which must not add
    // a classic table.
    assertFalse(file.substring(in.length).contains("\nxref\n"));
    // At least four entries: the objects written for the highlight plus the xref stream itself.
    assertTrue(stream(file, startXref(file), startXref(text(in))).size() >= 4);
  }

  @Test
  public void hybridUpdateWritesBothFormsAndAShortLastSection() throws Exception {
    byte[] in = xrefStreamPdf(true);
    String file = saveWithHighlight(in);
    int last = startXref(file);
    // The last section is an empty table whose trailer only links to the full table through /Prev
    // and to the stream through /XRefStm.
    assertTrue(file.startsWith("xref\n0 0\ntrailer\n", last));
    String trailer = file.substring(last);
    int full = number(trailer, "/Prev ");
    TreeMap<Integer, Integer> entries = table(file, full);
    assertEquals(startXref(text(in)), number(file.substring(file.indexOf("trailer", full)), "/Prev "));
    // The full table and the stream must list the same objects at the same offsets.
    assertEquals(entries, stream(file, number(trailer, "/XRefStm "), startXref(text(in))));
  }

  /**
   * A one-page file whose cross-reference data is an unfiltered stream, object 4 (W 1 2 1); a
   * hybrid file also has a classic table whose trailer points at the stream with /XRefStm.
   */
  private static byte[] xrefStreamPdf(boolean hybrid) {
    // These become objects 1 to 3; the xref stream is object 4.
    String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >>"};
    StringBuilder s = new StringBuilder("%PDF-1.5\n");
    StringBuilder table = new StringBuilder("xref\n0 5\n0000000000 65535 f\r\n");
    ByteArrayOutputStream records = new ByteArrayOutputStream();
    // Record for free object 0: type 0, offset 0, generation 255. At 4 bytes per record under W [1
    // 2 1], five records make the 20 bytes given as /Length.
    records.write(0);
    records.write(0);
    records.write(0);
    records.write(255);
    // The fourth pass records s.length() before the stream is appended, which is exactly streamAt,
    // the offset of object 4.
    for (int i = 0; i < 4; i++) {
      records.write(1);
      // Offsets are stored in two bytes (high byte, then low byte), so the generated file has to
      // stay under 65536 bytes.
      records.write(s.length() >> 8);
      records.write(s.length() & 0xff);
      records.write(0);
      table.append(String.format("%010d 00000 n\r\n", s.length()));
      if (i < 3) {
        s.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
      }
    }
    int streamAt = s.length();
    s.append("4 0 obj\n<< /Type /XRef /Size 5 /W [1 2 1] /Root 1 0 R /Length 20 >>\nstream\n")
        .append(text(records.toByteArray())).append("\nendstream\nendobj\n");
    int xrefAt = streamAt;
    if (hybrid) {
      // In a hybrid file, startxref points at the classic table, and that table's trailer points
      // at the stream; otherwise startxref points at the stream itself.
      xrefAt = s.length();
      s.append(table).append("trailer\n<< /Size 5 /Root 1 0 R /XRefStm ").append(streamAt).append(" >>\n");
    }
    s.append("startxref\n").append(xrefAt).append("\n%%EOF\n");
    return s.toString().getBytes(StandardCharsets.ISO_8859_1);
  }
}
