/*
 * Holds the raw bytes of a PDF string and whether it was written in hex. The accessors turn those
 * bytes into Java text, and toString writes them back in PDF syntax.
 */
package com.cylevex.pdf.lib.document;

/**
 * A PDF string. getValue and getString give its bytes, one char each; getText decodes text
 * strings, UTF-16BE when they start with the byte order mark.
 */
public class PdfString {
  private final byte[] bytes;
  private final boolean hex;

  public PdfString(byte[] bytes, boolean hex) {
    this.bytes = bytes;
    this.hex = hex;
  }

  public byte[] getBytes() {
    return bytes;
  }

  /**
   * Each byte becomes the char of the same value, 0 to 255, so no byte is lost or merged.
   */
  public String getValue() {
    StringBuilder sb = new StringBuilder(bytes.length);
    for (byte b : bytes) {
      sb.append((char) (b & 0xff));
    }
    return sb.toString();
  }

  public String getString() {
    return getValue();
  }

  public String getText() {
    if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
      StringBuilder sb = new StringBuilder();
      // Pairs are read big-endian after the two mark bytes; an odd last byte is dropped.
      for (int i = 2; i + 1 < bytes.length; i += 2) {
        sb.append((char) (((bytes[i] & 0xff) << 8) | (bytes[i + 1] & 0xff)));
      }
      return sb.toString();
    }
    return getValue();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (hex) {
      sb.append('<');
      for (byte b : bytes) {
        // Digits come out in lower case, so byte 0xAB prints as ab.
        sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
      }
      return sb.append('>').toString();
    }
    sb.append('(');
    for (byte b : bytes) {
      int c = b & 0xff;
      if (c == '(' || c == ')' || c == '\\') {
        sb.append('\\').append((char) c);
      } else if (c < 32 || c > 126) {
        // Control and non-ASCII bytes become three octal digits, so byte 10 prints as \012.
        sb.append('\\').append((char) ('0' + (c >> 6))).append((char) ('0' + ((c >> 3) & 7)))
            .append((char) ('0' + (c & 7)));
      } else {
        sb.append((char) c);
      }
    }
    return sb.append(')').toString();
  }
}
