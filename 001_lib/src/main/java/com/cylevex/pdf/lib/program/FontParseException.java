package com.cylevex.pdf.lib.program;

/** A font program ends before the data its structure promises. */
public class FontParseException extends Exception {
  public FontParseException(String message) {
    super(message);
  }
}
