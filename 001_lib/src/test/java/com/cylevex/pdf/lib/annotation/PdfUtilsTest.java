package com.cylevex.pdf.lib.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cylevex.pdf.lib.document.PdfReader;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

/**
 * How annotation values become PDF syntax when saved and are read back: literal strings escape
 * delimiters and high bytes in octal, wide text goes hex (with a byte order mark for text
 * strings), names escape delimiters as #xx, link text gets a scheme, UTF-16 text read from a file
 * is decoded with its line ends made LF, and numbers, colours and dates take their short forms.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PdfUtilsTest {
  @Test
  public void stringsNamesLinksAndTextReadBack() {
    assertEquals("(a\\050b\\051 c\\134 \\351\\r)", PdfUtils.toPdfString("a(b) c\\ \u00e9\n", null, false));
    assertEquals("<FEFF00414E2D>", PdfUtils.toPdfString("A\n\u4e2d", null, true));
    assertEquals("<4E2D>", PdfUtils.toPdfString("\u4e2d", null, false));

    assertEquals("A#20B#23#2fc#e9", PdfUtils.escapeName("A B#/c\u00e9"));

    assertEquals("http://www.example.com", PdfUtils.toUrl("www.example.com"));
    assertEquals("HTTPS://x.y", PdfUtils.toUrl("HTTPS://x.y"));
    assertEquals("mailto:me@example.com", PdfUtils.toUrl("me@example.com"));
    assertEquals("tel:(555) 123-45.67", PdfUtils.toUrl("(555) 123-45.67"));
    assertNull(PdfUtils.toUrl("ftp://example.com"));

    assertEquals("A\nB\nC", PdfUtils.decodeText("\u00fe\u00ff\u0000A\u0000\r\u0000\n\u0000B\u0000\r\u0000C"));
    assertEquals("x\ny\n\nz", PdfUtils.decodeText("x\r\ny\r\rz"));
    assertEquals("a-b-", PdfUtils.replaceAll("a..b..", "..", "-"));
  }

  @Test
  public void writtenStringsKeepTheirFormAndEncryptTheirBytes() throws Exception {
    PdfReader plain = new PdfReader(("%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n"
        + "2 0 obj\n<< /Type /Pages /Kids [] /Count 0 >>\nendobj\ntrailer\n<< /Root 1 0 R >>\n%%EOF\n")
        .getBytes(StandardCharsets.ISO_8859_1));
    assertEquals("<4E2D>", written(plain, "\u4e2d"));
    assertEquals("(a\\050b)", written(plain, "a(b"));

    PdfReader encrypted;
    try (InputStream in = getClass().getResourceAsStream("/pdf/encrypted-rc4-128.pdf")) {
      encrypted = new PdfReader(in.readAllBytes());
    }
    encrypted.authenticate("user");
    ByteArrayOutputStream expected = new ByteArrayOutputStream();
    new StreamWriter(encrypted, 5, 0).writeString("a(b", new DataOutputStream(expected));
    assertEquals(expected.toString("ISO-8859-1"), written(encrypted, "a(b"));
    assertEquals("(" + new String(encrypted.encryptString("N-", 5, 0), StandardCharsets.ISO_8859_1) + ")",
        written(encrypted, "\u4e2d"));
  }

  private static String written(PdfReader reader, String value) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PdfUtils.writeString(value, null, reader, 5, 0, new DataOutputStream(bytes));
    return bytes.toString("ISO-8859-1");
  }

  @Test
  public void numbersColoursAndDates() {
    assertEquals("0.12", PdfUtils.formatFloat(0.125f, 2));
    assertEquals("0.1", PdfUtils.formatFloat(0.102f, 2));
    assertEquals("2", PdfUtils.formatFloat(2.0f, 2));
    assertEquals("1.5", PdfUtils.formatFloat(1.5f, 2));
    assertEquals("0.501", PdfUtils.formatFraction(128, 3, 255));
    assertEquals("1", PdfUtils.formatFraction(255, 3, 255));
    assertEquals("0", PdfUtils.formatFraction(0, 3, 255));

    assertEquals("1 0 0 rg", PdfUtils.colorOperator(new AnnotationColor(0xff0000), false));
    assertEquals("0.501 G", PdfUtils.colorOperator(new AnnotationColor(0x808080), true));

    TimeZone saved = TimeZone.getDefault();
    try {
      TimeZone.setDefault(TimeZone.getTimeZone("GMT-08:00"));
      assertEquals("D:19691231160000-08'00'", PdfUtils.formatPdfDate(0));
      TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
      assertEquals("D:20240229123456Z00'00'", PdfUtils.formatPdfDate(1709210096000L));
    } finally {
      TimeZone.setDefault(saved);
    }
  }
}
