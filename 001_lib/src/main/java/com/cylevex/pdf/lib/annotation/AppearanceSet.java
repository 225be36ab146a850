package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;

/**
 * The objects that make up an annotation's appearance, by reference. The writer hands out their
 * numbers (setStreams); the first is the normal appearance (/AP /N), and the last is the form
 * that draws the annotation. With three, the first two wrap that form in a blended group.
 */
class AppearanceSet {
  private PdfRef[] refs;
  private int next;
  /** The normal appearance, /AP /N. */
  PdfRef stream;

  AppearanceSet(PdfAnnotation owner) {
  }

  /** Takes the normal appearance of a loaded annotation: /N itself, or the /AS entry of /N. */
  void load(PdfDictionary dict) {
    Object ap = dict.get("/AP");
    if (!(ap instanceof PdfDictionary)) {
      return;
    }
    Object n = ((PdfDictionary) ap).getRaw("/N");
    Object state = dict.get("/AS");
    if (!(n instanceof PdfRef) && state instanceof String) {
      Object normal = ((PdfDictionary) ap).get("/N");
      if (normal instanceof PdfDictionary) {
        n = ((PdfDictionary) normal).getRaw((String) state);
      }
    }
    if (n instanceof PdfRef) {
      stream = (PdfRef) n;
    }
  }

  PdfRef getStream() {
    return stream;
  }

  void setStream(PdfRef ref) {
    stream = ref;
  }

  /** How many objects the appearance of an annotation of this subtype takes. */
  int countFor(int subtype) {
    return 1;
  }

  void setStreams(PdfRef[] references) {
    refs = references;
    next = 0;
    stream = references != null && references.length > 0 ? references[0] : null;
  }

  PdfRef[] getStreams() {
    return refs;
  }

  /** The next of the objects handed out, in order. */
  PdfRef nextRef() {
    if (refs == null || refs.length == 0) {
      return stream;
    }
    PdfRef r = refs[next % refs.length];
    next++;
    return r;
  }

  void reset() {
    refs = null;
    next = 0;
    stream = null;
  }

  int getCount() {
    return refs == null ? 0 : refs.length;
  }

  PdfRef getAppearanceRef() {
    return refs[0];
  }

  PdfRef getGroupRef() {
    return refs.length > 1 ? refs[1] : refs[0];
  }

  PdfRef getFormRef() {
    return refs[refs.length - 1];
  }

  /** True for the object that draws the annotation, the last one. */
  boolean isAppearanceIndex(int i) {
    return refs != null && i == refs.length - 1;
  }
}
