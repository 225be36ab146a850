package com.cylevex.pdf.lib.document;

/** A pattern chosen as paint: its dictionary, and its shading for a shading pattern. */
class PatternSource implements Cloneable {
  final PdfDictionary pattern;
  final Shading shading;

  PatternSource(PdfDictionary pattern, Shading shading) {
    this.pattern = pattern;
    this.shading = shading;
  }

  @Override
  public Object clone() {
    return new PatternSource(pattern, shading == null ? null : (Shading) shading.clone());
  }
}
