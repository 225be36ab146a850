/*
 * Keeps the items of a PDF array in order and writes them back as PDF syntax. get passes an item
 * through the reader, so an indirect reference comes back as its object, while getRaw returns it
 * as stored. toString joins the items with single spaces and formats numbers through toPdf.
 */
package com.cylevex.pdf.lib.document;

import java.util.ArrayList;

/** A PDF array; get resolves indirect references, getRaw does not. */
public class PdfArray {
  private final PdfReader reader;
  private final ArrayList<Object> items = new ArrayList<>();

  public PdfArray(PdfReader reader) {
    this.reader = reader;
  }

  public int size() {
    return items.size();
  }

  public Object get(int i) {
    Object o = getRaw(i);
    // An array built without a reader hands back references unresolved.
    return reader != null ? reader.resolve(o) : o;
  }

  public Object getItem(int i) {
    return get(i);
  }

  public Object getRaw(int i) {
    // A negative or too-large index yields null rather than throwing, the same value a PDF null
    // item gives.
    return i >= 0 && i < items.size() ? items.get(i) : null;
  }

  public void add(Object o) {
    items.add(o);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("[");
    for (int i = 0; i < items.size(); i++) {
      if (i > 0) {
        sb.append(' ');
      }
      sb.append(toPdf(items.get(i)));
    }
    return sb.append(']').toString();
  }

  /** PDF syntax of a direct value as the parser returns it. */
  static String toPdf(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof Double || o instanceof Float) {
      double d = ((Number) o).doubleValue();
      // Whole reals below 1e15 print as integers, so 3.0 becomes "3"; the bound keeps the cast to
      // long exact.
      if (d == Math.rint(d) && Math.abs(d) < 1e15) {
        return Long.toString((long) d);
      }
      // Other reals get five decimals with trailing zeros cut, so 0.25 goes "0.25000" to "0.25",
      // and 2.000001 goes "2.00000" to "2." to "2"; Locale.ROOT keeps the decimal point a dot.
      String s = String.format(java.util.Locale.ROOT, "%.5f", d);
      s = s.replaceAll("0+$", "");
      return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }
    return o.toString();
  }
}
