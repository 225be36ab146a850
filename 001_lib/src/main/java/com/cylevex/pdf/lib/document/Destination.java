package com.cylevex.pdf.lib.document;

/** An explicit destination: [page /XYZ left top zoom], [page /Fit], and the other view kinds. */
public class Destination {
  private final Object page;
  private final String kind;
  private final float[] params;

  Destination(PdfArray array) throws PdfException {
    if (array.size() < 2 || !(array.get(1) instanceof String)) {
      throw new PdfException("Bad destination array");
    }
    page = array.getRaw(0);
    kind = (String) array.get(1);
    params = new float[array.size() - 2];
    for (int i = 2; i < array.size(); i++) {
      Object o = array.get(i);
      params[i - 2] = o instanceof Number ? ((Number) o).floatValue() : Float.NaN;
    }
  }

  /** The page's reference, or its number counted from 0 in a remote destination. */
  public Object getPage() {
    return page;
  }

  public String getKind() {
    return kind;
  }

  /** The numbers after the kind; NaN where the file gives null. */
  public float[] getParams() {
    return params;
  }
}
