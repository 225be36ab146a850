/*
 * Checks PdfReader on a fixture file and on small files built as ISO-8859-1 strings: page count,
 * crop box, info and content, recovery when cross-reference offsets are wrong or lost, password
 * checks on encrypted input, and a filter chain with a predictor. PageTransform wraps the reader
 * where info entries are read.
 */
package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PdfReaderTest {
  /**
   * Shared with the other tests in this package. getResourceAsStream gives null for a missing
   * name, so a bad path fails on readAllBytes.
   */
  static byte[] resource(String name) throws Exception {
    try (InputStream in = PdfReaderTest.class.getResourceAsStream(name)) {
      return in.readAllBytes();
    }
  }

  /**
   * ISO-8859-1 maps bytes 0 to 255 one to one onto chars, so binary stream data survives text()
   * and a later getBytes unchanged.
   */
  private static String text(byte[] b) {
    return new String(b, StandardCharsets.ISO_8859_1);
  }

  @Test
  public void opensPagesBoxesAndInfo() throws Exception {
    PageTransform doc = new PageTransform(new PdfReader(resource("/example/example.pdf")));
    assertEquals(2, doc.getPageCount());
    assertEquals(new PageBox(0, 0, 61200, 79200), doc.getPage(2).getCropBox());
    assertEquals("Cylevex PDF example", doc.getInfo("Title"));
    assertTrue(text(doc.getPage(1).getContentData()).contains("(Cylevex PDF example) Tj"));
  }

  @Test
  public void readsObjectsWhenTheCrossReferenceOffsetsAreWrong() throws Exception {
    // A line added after the header moves every object, and startxref, 7 bytes from its offset.
    String damaged = text(resource("/example/example.pdf")).replace("%PDF-1.4\n", "%PDF-1.4\n%added\n");
    // Only the offsets are stale and the objects are intact, so the reader must still reach page 2
    // and its content.
    PdfReader reader = new PdfReader(damaged.getBytes(StandardCharsets.ISO_8859_1));
    assertEquals(2, reader.getPageCount());
    assertTrue(text(reader.getPage(2).getContentData()).contains("(Second page) Tj"));
  }

  @Test
  public void acceptsOnlyTheRightPasswordsOfAnEncryptedFile() throws Exception {
    PdfReader reader = new PdfReader(resource("/pdf/encrypted.pdf"));
    assertTrue(reader.needsPassword());
    assertFalse(reader.authenticate("wrong"));
    // Order matters: the user password opens the file without owner rights, and only the later
    // owner password makes isOwner true.
    assertTrue(reader.authenticate("user"));
    assertFalse(reader.isOwner());
    assertTrue(text(reader.getPage(1).getContentData()).contains("(Secret) Tj"));
    assertEquals("Locked", new PageTransform(reader).getInfo("Title"));
    assertTrue(reader.authenticate("owner"));
    assertTrue(reader.isOwner());
  }

  @Test
  public void undoesAFilterChainWithAPredictor() throws Exception {
    // Two rows of four bytes, each PNG "Up" coded against the row above.
    byte[] coded = {2, 1, 2, 3, 4, 2, 4, 4, 4, 4};
    // A default Deflater writes a zlib stream, the form FlateDecode reads; ten input bytes
    // compress to fewer than 64, so one deflate call after finish returns everything.
    Deflater deflater = new Deflater();
    deflater.setInput(coded);
    deflater.finish();
    byte[] buf = new byte[64];
    int n = deflater.deflate(buf);
    StringBuilder hex = new StringBuilder();
    for (int i = 0; i < n; i++) {
      hex.append(String.format("%02x", buf[i]));
    }
    // ASCIIHexDecode runs first, then FlateDecode, and the null in /DecodeParms pairs with the
    // first filter. /Length counts the '>' end marker after the hex. Decoded: row one is 1 2 3 4
    // over a zero row, row two adds 4 to each byte above, giving 5 6 7 8.
    String obj = "<< /Filter [/ASCIIHexDecode /FlateDecode] /DecodeParms [null << /Predictor 12 /Columns 4 >>]"
        + " /Length " + (hex.length() + 1) + " >>\nstream\n" + hex + ">\nendstream";
    PdfReader reader = new PdfReader(minimalPdf(obj));
    PdfStream stream = (PdfStream) reader.fetch(new PdfRef(4, 0));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, stream.getData());
  }

  /** A one-page file whose object 4 is given; the cross-reference table is left for the reader to rebuild. */
  static byte[] minimalPdf(String object4) {
    return ("%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n"
        + "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n"
        + "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>\nendobj\n"
        + "4 0 obj\n" + object4 + "\nendobj\ntrailer\n<< /Root 1 0 R >>\n%%EOF\n")
        .getBytes(StandardCharsets.ISO_8859_1);
  }

  @Test
  public void findsACatalogInAnObjectStreamWhenTheCrossReferenceOffsetIsLost() throws Exception {
    // Objects 2 to 4 (catalog, pages, page) sit in object stream 1; the cross-reference stream 5
    // names them, but startxref is lost, so the reader scans the file.
    String[] kept = {
        "<< /Type /Catalog /Pages 3 0 R >>",
        "<< /Type /Pages /Kids [4 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 3 0 R /MediaBox [0 0 200 200] >>",
    };
    StringBuilder head = new StringBuilder();
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < kept.length; i++) {
      // Each header pair is an object number and its offset within body, so /First must be head's
      // length: the pairs read 2 0, then 3 at kept[0].length() + 1.
      head.append(i + 2).append(' ').append(body.length()).append(' ');
      body.append(kept[i]).append(' ');
    }
    String objStm = head.toString() + body;
    StringBuilder pdf = new StringBuilder("%PDF-1.5\n");
    int obj1 = pdf.length();
    pdf.append("1 0 obj\n<< /Type /ObjStm /N 3 /First ").append(head.length())
        .append(" /Length ").append(objStm.length()).append(" >>\nstream\n").append(objStm)
        .append("\nendstream\nendobj\n");
    int obj5 = pdf.length();
    // Each row is 4 bytes, 8 hex digits, as /W [1 2 1] sets, and %04x fills the 2-byte offset
    // field. The final '>' ends the hex data.
    String xref = String.format("00000000%02x%04x00" + "020001000200010102000102" + "%02x%04x00>", 1, obj1, 1, obj5);
    // startxref 0 points at the header, not at object 5, so the cross-reference stream has to be
    // found by scanning.
    pdf.append("5 0 obj\n<< /Type /XRef /Size 6 /W [1 2 1] /Root 2 0 R /Filter /ASCIIHexDecode /Length ")
        .append(xref.length()).append(" >>\nstream\n").append(xref).append("\nendstream\nendobj\n")
        .append("startxref\n0\n%%EOF\n");

    PdfReader reader = new PdfReader(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    assertEquals(1, reader.getPageCount());
  }
}
