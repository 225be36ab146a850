package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;

/** A form field's widget, read from the file. Its form data is the field it stands for. */
public class WidgetAnnotation extends PdfAnnotation {
  private final Object field;

  protected WidgetAnnotation(int type, PdfDictionary dict, PdfRef ref, int pageIndex, int docPage,
      AnnotationDocument document) throws Exception {
    super(type, dict, ref, pageIndex, docPage, document);
    Object parent = dict.getRaw("/Parent");
    field = parent instanceof PdfRef && dict.get("/T") == null ? parent : ref;
  }

  /** The reference of the field this widget belongs to, for the form's /Fields. */
  public Object getFormData() {
    return field;
  }

  @Override
  protected String getSubtypeName() {
    return "Widget";
  }
}
