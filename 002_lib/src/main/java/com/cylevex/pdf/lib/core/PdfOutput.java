package com.cylevex.pdf.lib.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * An update built in memory. flushTo writes the document's file followed by the update, and
 * the update becomes part of the document, so a later update follows it.
 */
public class PdfOutput {
  private final PdfWriter writer;
  private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  public PdfOutput(PdfWriter writer) {
    this.writer = writer;
  }

  public void write(String s) {
    byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
    buffer.write(b, 0, b.length);
  }

  public void write(byte[] b) {
    buffer.write(b, 0, b.length);
  }

  public void write(int b) {
    buffer.write(b);
  }

  public void writeNumber(int n) {
    write(Integer.toString(n));
  }

  /** Bytes written so far. */
  public int getPosition() {
    return buffer.size();
  }

  public void flushTo(OutputStream stream) throws IOException {
    byte[] update = buffer.toByteArray();
    stream.write(writer.getState().getDocument().getData());
    stream.write(update);
    stream.flush();
    writer.getState().getDocument().appendData(update);
  }
}
