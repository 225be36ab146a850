package com.cylevex.pdf.lib.document;

/**
 * Carries one value into {@link PdfDictionary#put(String, AcroFormHolder)}. type names the kind of
 * value (5 name, 7 array, 8 dictionary, 10 reference); ref carries a reference when value is unset.
 * The dictionary copies the value out, so one holder may be reused for several entries.
 */
public class AcroFormHolder {
  public int type;
  public Object value;
  public Object ref;
}
