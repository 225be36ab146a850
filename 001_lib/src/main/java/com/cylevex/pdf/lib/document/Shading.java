/*
 * Reads the settings common to all shading dictionaries and dispatches on /ShadingType. parse
 * sends type 1, and the stream-based types 4 and 5, to their own classes, and keeps every other
 * type as a plain Shading filled by init. copyTo and clone make deep copies of the background and
 * box but share the colour space.
 */
package com.cylevex.pdf.lib.document;

/**
 * A shading: its type and the settings every type shares, /ColorSpace, /Background, /BBox and
 * /AntiAlias. Function-based and mesh shadings extend it with their geometry.
 */
class Shading implements Cloneable {
  int type;
  PaintSource colorSpace;
  ColorValues background;
  float[] bbox;
  boolean antiAlias;

  Shading() {
  }

  Shading(int type) {
    this.type = type;
  }

  int getType() {
    return type;
  }

  /** Reads the shared settings; false when the colour space is missing. */
  boolean init(PdfDictionary dict) {
    Object cs = dict.get("/ColorSpace");
    if (cs == null) {
      Log2.error(-1, "Missing ColorSpace in shading dictionary");
      return false;
    }
    colorSpace = PaintSource.create(cs, null);
    Object bg = dict.get("/Background");
    if (bg instanceof PdfArray) {
      background = new ColorValues();
      // At most 32 background components are read; non-numeric entries leave their slot unchanged.
      for (int i = 0; i < ((PdfArray) bg).size() && i < 32; i++) {
        Object o = ((PdfArray) bg).get(i);
        if (o instanceof Number) {
          background.components[i] = ColorValues.fromDouble(((Number) o).doubleValue());
        }
      }
    }
    Object box = dict.get("/BBox");
    // A box is taken only when it has exactly four entries; non-numeric entries become 0.
    if (box instanceof PdfArray && ((PdfArray) box).size() == 4) {
      bbox = new float[4];
      for (int i = 0; i < 4; i++) {
        Object o = ((PdfArray) box).get(i);
        bbox[i] = o instanceof Number ? ((Number) o).floatValue() : 0;
      }
    }
    Object aa = dict.get("/AntiAlias");
    // Only a Boolean true turns anti-aliasing on.
    antiAlias = aa instanceof Boolean && (Boolean) aa;
    return true;
  }

  void copyTo(Shading dest) {
    dest.type = type;
    dest.colorSpace = colorSpace;
    dest.background = background == null ? null : (ColorValues) background.clone();
    dest.bbox = bbox == null ? null : bbox.clone();
    dest.antiAlias = antiAlias;
  }

  @Override
  public Object clone() {
    Shading s = new Shading();
    copyTo(s);
    return s;
  }

  /** The shading an object describes: function-based, mesh, or the shared settings alone. */
  static Shading parse(Object obj) {
    PdfDictionary dict = obj instanceof PdfStream ? ((PdfStream) obj).getDictionary()
        : obj instanceof PdfDictionary ? (PdfDictionary) obj : null;
    if (dict == null) {
      return null;
    }
    Object t = dict.get("/ShadingType");
    // A missing or non-integer type counts as 0.
    int type = t instanceof Integer ? (Integer) t : 0;
    if (type == 1) {
      return FunctionShading.parse(dict);
    }
    // Types 4 and 5 given as a plain dictionary have no mesh data and fall through to the plain
    // shading.
    if ((type == 4 || type == 5) && obj instanceof PdfStream) {
      return MeshShading.parse(type, dict, (PdfStream) obj);
    }
    Shading s = new Shading(type);
    return s.init(dict) ? s : null;
  }
}
