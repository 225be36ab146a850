/*
 * Keeps one annotation list per page in a map, built by load from the page's /Annots the first
 * time that page is asked for, or again on reload. hasAnnotations and addAnnotation both go
 * through getAnnotations, so either can trigger that load, and addAnnotation appends to the cached
 * list itself.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfPage;
import com.cylevex.pdf.lib.document.PdfRef;

import java.util.HashMap;
import java.util.Vector;

/**
 * The annotations of an open document, page by page (pages counted from 1). A page's list is
 * read from its /Annots when first asked for; new annotations join through addAnnotation.
 */
public class AnnotationDocument {
  private final PageTransform transform;
  private final HashMap<Integer, Vector> pages = new HashMap<>();
  private boolean changed;

  public AnnotationDocument(PageTransform transform) {
    this.transform = transform;
  }

  public PageTransform getTransform() {
    return transform;
  }

  public void markChanged() {
    changed = true;
  }

  public boolean isChanged() {
    return changed;
  }

  public boolean hasAnnotations(int page) {
    return !getAnnotations(page, false).isEmpty();
  }

  /** The page's annotations; reload reads them from the file again. */
  public synchronized Vector getAnnotations(int page, boolean reload) {
    Vector list = pages.get(page);
    // A reload replaces the cached list, so annotations added through addAnnotation since the last
    // load drop out of the map, though callers holding the old Vector keep it.
    if (list == null || reload) {
      list = load(page);
      pages.put(page, list);
    }
    return list;
  }

  public void addAnnotation(PdfAnnotation annotation) {
    // Keyed by getDocPage, the same page number load is called with, so the new annotation appears
    // in the list later calls return.
    getAnnotations(annotation.getDocPage(), false).addElement(annotation);
    markChanged();
  }

  private Vector load(int page) {
    Vector list = new Vector();
    // A page the transform lacks, or one without an /Annots array, yields an empty list, which is
    // still cached.
    PdfPage p = transform.hasPage(page) ? transform.getPage(page) : null;
    Object annots = p == null ? null : p.getDictionary().get("/Annots");
    if (!(annots instanceof PdfArray)) {
      return list;
    }
    PdfArray a = (PdfArray) annots;
    for (int i = 0; i < a.size(); i++) {
      // getRaw keeps the indirect reference while get resolves it to the dictionary; only entries
      // that are both are kept, since each annotation needs its object reference.
      Object ref = a.getRaw(i);
      Object dict = a.get(i);
      if (!(ref instanceof PdfRef) || !(dict instanceof PdfDictionary)) {
        continue;
      }
      // A failing entry is logged and left out, so the rest of the page still loads.
      try {
        list.addElement(PdfAnnotation.createFromDict((PdfDictionary) dict, (PdfRef) ref,
            transform.getPageIndex(page), page, this));
      } catch (Exception e) {
        com.cylevex.pdf.lib.document.Log2.log(-1, "Annotation " + ref + " skipped: " + e);
      }
    }
    return list;
  }
}
