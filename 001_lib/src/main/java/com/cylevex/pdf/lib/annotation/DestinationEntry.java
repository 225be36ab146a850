package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfRef;

import java.nio.charset.StandardCharsets;

/** A named destination to add to the catalog: its object and the destination array it holds. */
public class DestinationEntry {
  private final String name;
  private final PdfRef ref;
  private final String destination;

  public DestinationEntry(String name, PdfRef ref, String destination) {
    this.name = name;
    this.ref = ref;
    this.destination = destination;
  }

  public String getName() {
    return name;
  }

  public PdfRef getRef() {
    return ref;
  }

  public byte[] getBytes() {
    String s = ref.getNumber() + " " + ref.getGeneration() + " obj\n" + destination + "\nendobj\n";
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }
}
