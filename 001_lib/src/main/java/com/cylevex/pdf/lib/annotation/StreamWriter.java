package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDocument;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes the strings and streams of one object of a document update, encrypted for that object
 * when the document is encrypted.
 */
public class StreamWriter {
  private final PdfDocument document;
  private final int number;
  private final int generation;

  public StreamWriter(PdfDocument document, int number, int generation) {
    this.document = document;
    this.number = number;
    this.generation = generation;
  }

  public void writeString(String value, DataOutputStream out) throws IOException {
    String literal = PdfUtils.toPdfString(value, null, PdfUtils.hasNonAscii(value));
    if (!isEnabled()) {
      out.writeBytes(literal);
      return;
    }
    out.writeBytes("(");
    out.write(document.encryptString(toBytes(value), number, generation));
    out.writeBytes(")");
  }

  /** Text as PDF string bytes: UTF-16BE with a byte order mark when it is not plain ASCII. */
  private static String toBytes(String value) {
    if (!PdfUtils.hasNonAscii(value)) {
      return value;
    }
    StringBuilder sb = new StringBuilder("\u00fe\u00ff");
    for (char c : value.toCharArray()) {
      sb.append((char) (c >> 8)).append((char) (c & 0xff));
    }
    return sb.toString();
  }

  public void writeDate(long date, DataOutputStream out) throws IOException {
    writeString(PdfUtils.formatPdfDate(date), out);
  }

  public boolean isEnabled() {
    return document != null && document.isEncrypted();
  }

  public byte[] encrypt(byte[] data, int num, int gen) {
    return document.encryptBytes(data, num, gen);
  }
}
