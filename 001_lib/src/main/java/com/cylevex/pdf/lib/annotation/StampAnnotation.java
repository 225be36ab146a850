/*
 * Keeps a loaded Stamp or Caret annotation as the file gives it; its only override reports the
 * subtype name.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;

/** A loaded Stamp or Caret annotation, kept as the file gives it. */
class StampAnnotation extends MarkupAnnotation {
  private final String name;

  protected StampAnnotation(int type, PdfDictionary dict, PdfRef ref, int pageIndex, int docPage,
      AnnotationDocument document) throws Exception {
    super(type, dict, ref, pageIndex, docPage, document);
    Object s = dict.get("/Subtype");
    // The leading slash of the name is dropped, and Stamp is used when /Subtype is missing or is
    // not a name.
    name = s instanceof String ? ((String) s).substring(1) : "Stamp";
  }

  @Override
  protected String getAnnotType() {
    return name;
  }
}
