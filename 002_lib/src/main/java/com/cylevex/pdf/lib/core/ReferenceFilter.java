package com.cylevex.pdf.lib.core;

import com.cylevex.pdf.lib.document.PdfRef;

/** Lets through the objects the writer's update has not written yet. */
public class ReferenceFilter {
  private final PdfWriter writer;

  public ReferenceFilter(PdfWriter writer) {
    this.writer = writer;
  }

  public boolean accept(PdfRef ref) {
    return writer.xrefTable == null || writer.xrefTable.findEntry(ref.getNumber()) == null;
  }
}
