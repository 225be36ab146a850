package com.cylevex.pdf.lib.core;

import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDocument;
import com.cylevex.pdf.lib.document.PdfReader;
import com.cylevex.pdf.lib.document.PdfString;

/** The document an update is written for, and where in its file the update starts. */
public class WriterState {
  private final PdfReader reader;

  public WriterState(PdfReader reader) {
    this.reader = reader;
  }

  /** Length of the file so far; the update's offsets count from its start. */
  public long getOffset() {
    return reader.getData().length;
  }

  /** The first string of the trailer's /ID, or "". */
  public String getDocumentId() {
    Object id = reader.getTrailer().get("/ID");
    Object first = id instanceof PdfArray ? ((PdfArray) id).get(0) : null;
    return first instanceof PdfString ? ((PdfString) first).getValue() : "";
  }

  public PdfDocument getDocument() {
    return reader;
  }

  public int getPageCount() {
    return reader.getPageCount();
  }

  public PdfReader getPages() {
    return reader;
  }
}
