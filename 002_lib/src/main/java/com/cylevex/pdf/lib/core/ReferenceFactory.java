package com.cylevex.pdf.lib.core;

import com.cylevex.pdf.lib.document.PdfDocument;
import com.cylevex.pdf.lib.document.PdfRef;

/** Hands out the next free object number of the document an update is written for. */
public class ReferenceFactory {
  private final PdfWriter writer;
  private final PdfDocument document;

  public ReferenceFactory(PdfWriter writer, PdfDocument document) {
    this.writer = writer;
    this.document = document;
  }

  public PdfRef create() {
    return document.createObjectRef(document.getObjectList().getCount() + writer.xrefTable.getStartNumber());
  }
}
