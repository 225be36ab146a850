package com.cylevex.pdf.lib.annotation;

/** Ties helper work to one markup annotation; made once per annotation. */
class AnnotationHelper {
  final MarkupAnnotation annotation;

  private AnnotationHelper(MarkupAnnotation annotation) {
    this.annotation = annotation;
  }

  static AnnotationHelper create(MarkupAnnotation annotation) {
    return new AnnotationHelper(annotation);
  }
}
