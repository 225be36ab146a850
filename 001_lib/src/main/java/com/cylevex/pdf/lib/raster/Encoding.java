package com.cylevex.pdf.lib.raster;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfArray;

/**
 * A simple font's encoding as the font gives it: the glyph name of each code, the base
 * encoding's name or the /Differences it was built from, and the metrics of each code once the
 * font's glyphs are measured.
 */
public class Encoding {
  /** Width and height of each code's glyph, in thousandths of the font size. */
  public static class Metrics {
    public final int[] widths = new int[256];
    public final int[] heights = new int[256];
  }

  private final String[] names;
  private final String name;
  private final Encoding base;
  private final String[] differenceNames;
  public final Metrics metrics = new Metrics();

  /** The encoding of a font: names by code, and the /Encoding value they came from. */
  public Encoding(String[] names, Object source) {
    this.names = names;
    String n = null;
    Encoding b = null;
    String[] diff = null;
    if (source instanceof String) {
      n = ((String) source).substring(1);
    } else if (source instanceof PdfDictionary) {
      Object be = ((PdfDictionary) source).get("/BaseEncoding");
      if (be instanceof String) {
        b = new Encoding(null, be);
      }
      Object d = ((PdfDictionary) source).get("/Differences");
      if (d instanceof PdfArray) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (int i = 0; i < ((PdfArray) d).size(); i++) {
          Object o = ((PdfArray) d).get(i);
          if (o instanceof String) {
            list.add(((String) o).substring(1));
          }
        }
        diff = list.toArray(new String[0]);
      }
    }
    this.name = n;
    this.base = b;
    this.differenceNames = diff;
  }

  public String getName() {
    return name;
  }

  public String[] getNames() {
    return names;
  }

  public boolean hasDifferences() {
    return differenceNames != null && differenceNames.length > 0;
  }

  public String[] getDifferenceNames() {
    return differenceNames;
  }

  public boolean hasBaseEncoding() {
    return base != null;
  }

  public Encoding getBaseEncodingInfo() {
    return base;
  }

  public boolean hasNameValue() {
    return name != null;
  }

  public String getEncodingName() {
    return name;
  }
}
