package com.cylevex.pdf.lib.document;

/** A document that cannot be read as PDF, or an object in it that has the wrong form. */
public class PdfException extends Exception {
  public PdfException(String message) {
    super(message);
  }
}
