package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfRef;

/** An appearance stream shared by annotations: where it is, and how it came to be known. */
class CachedAppearance {
  final PdfAnnotation owner;
  final PdfRef ref;
  final int state;

  CachedAppearance(PdfAnnotation owner, PdfRef ref, int state) {
    this.owner = owner;
    this.ref = ref;
    this.state = state;
  }
}
