package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.core.ReferenceFactory;
import com.cylevex.pdf.lib.core.ReferenceFilter;
import com.cylevex.pdf.lib.document.AcroFormHolder;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What an update changes in the catalog: the interactive form, whose /Fields take the fields of
 * widgets written by the update. The library adds no named destinations, so there are none to
 * write.
 */
public class CatalogManager {
  private final PdfDictionary catalog;

  public CatalogManager(PdfDictionary catalog) {
    this.catalog = catalog;
  }

  /** The destinations the filter lets through of those added to the catalog: none. */
  public List<DestinationEntry> getDestinations(ReferenceFilter filter) {
    return new ArrayList<>();
  }

  private PdfDictionary acroForm() {
    Object o = catalog == null ? null : catalog.get("/AcroForm");
    return o instanceof PdfDictionary ? (PdfDictionary) o : null;
  }

  /** The form dictionary's own reference, or null when the document has no separate one. */
  public PdfRef createReference(ReferenceFactory factory) {
    Object ref = catalog == null ? null : catalog.getRaw("/AcroForm");
    return ref instanceof PdfRef ? (PdfRef) ref : null;
  }

  /** The form dictionary again, with the written fields added to /Fields. */
  public byte[] buildObjectStream(PdfRef ref, List forms) {
    PdfDictionary form = acroForm();
    if (form == null) {
      return null;
    }
    Object fieldsObj = form.get("/Fields");
    PdfArray fields = fieldsObj instanceof PdfArray ? (PdfArray) fieldsObj : new PdfArray(null);
    for (Object o : forms) {
      if (!(o instanceof PdfRef)) {
        continue;
      }
      boolean known = false;
      for (int i = 0; i < fields.size() && !known; i++) {
        known = ((PdfRef) o).matches(fields.getRaw(i));
      }
      if (!known) {
        fields.add(o);
      }
    }
    AcroFormHolder holder = new AcroFormHolder();
    holder.type = 7;
    holder.value = fields;
    form.put("/Fields", holder);
    String s = ref.getNumber() + " " + ref.getGeneration() + " obj\n" + form + "\nendobj\n";
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }

  /** False: the form dictionary handed to buildObjectStream is its own object. */
  public boolean isInlineStream() {
    return false;
  }

  /** False: the form and destination objects need no further objects in the trailer. */
  public boolean hasExtraTrailer() {
    return false;
  }

  public boolean hasExtraRef() {
    return false;
  }

  public PdfRef getExtraRef() {
    return null;
  }

  public byte[] getExtraBytes() {
    return new byte[0];
  }

  public boolean hasRoot() {
    return true;
  }

  /** The catalog object as it stands. */
  public byte[] buildRootEntry(PdfRef root) {
    String s = root.getNumber() + " " + root.getGeneration() + " obj\n" + catalog + "\nendobj\n";
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }
}
