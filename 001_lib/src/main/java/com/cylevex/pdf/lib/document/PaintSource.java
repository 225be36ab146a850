/*
 * Converts colour components held in ColorValues into RGB paint. create parses a /ColorSpace
 * value, resolving a resource name once, into a kind code and a component count. For Indexed it
 * also keeps a base space and a lookup table, and for Separation and DeviceN a base space and a
 * tint function. getPaint switches on the kind and recurses into the base space for the derived
 * kinds, and getIndex and getSegment wrap its result as a packed integer.
 */
package com.cylevex.pdf.lib.document;

/**
 * A colour space: it turns colour components into RGB. Device spaces convert directly; Indexed
 * goes through its lookup table, Separation and DeviceN through their tint transform, ICCBased
 * through the device space of its component count. A pattern space paints mid grey.
 */
class PaintSource {
  static final int GRAY = 1;
  static final int RGB = 2;
  static final int CMYK = 3;
  static final int INDEXED = 4;
  static final int TINT = 5;
  static final int PATTERN = 6;
  static final int LAB = 7;

  /**
   * One of the constants above; getPaint switches on it, and a kind with no case of its own, such
   * as PATTERN, paints mid grey.
   */
  final int kind;
  final int count;
  final PaintSource base;
  /**
   * Indexed only: base-space bytes, one run of the base component count per index.
   */
  final byte[] lookup;
  final Function tint;

  PaintSource(int kind, int count, PaintSource base, byte[] lookup, Function tint) {
    this.kind = kind;
    this.count = count;
    this.base = base;
    this.lookup = lookup;
    this.tint = tint;
  }

  int getComponentCount() {
    return count;
  }

  /** Sets the initial colour of the space: black, or the first index, or full tint. */
  void setInitial(ColorValues c) {
    // Zeroes every component first, so gray and RGB start black and Indexed starts at index 0;
    // CMYK then sets K to full, and Separation and DeviceN set every tint to full.
    java.util.Arrays.fill(c.components, 0);
    if (kind == CMYK) {
      c.components[3] = ColorValues.ONE;
    } else if (kind == TINT) {
      for (int i = 0; i < count; i++) {
        c.components[i] = ColorValues.ONE;
      }
    }
  }

  PaintColor getPaint(ColorValues c) {
    int[] v = c.components;
    switch (kind) {
      case GRAY:
        return new PaintColor(v[0], v[0], v[0]);
      case RGB:
        return new PaintColor(v[0], v[1], v[2]);
      case CMYK: {
        // Each RGB channel is (1 − min(1, ink)) × (1 − K); cyan at ONE with no other ink gives red
        // 0 and green and blue ONE.
        double k = ColorValues.toDouble(v[3]);
        return new PaintColor(
            ColorValues.fromDouble((1 - Math.min(1, ColorValues.toDouble(v[0]))) * (1 - k)),
            ColorValues.fromDouble((1 - Math.min(1, ColorValues.toDouble(v[1]))) * (1 - k)),
            ColorValues.fromDouble((1 - Math.min(1, ColorValues.toDouble(v[2]))) * (1 - k)));
      }
      case INDEXED: {
        int i = (int) Math.round(ColorValues.toDouble(v[0]));
        int n = base.getComponentCount();
        ColorValues bc = new ColorValues();
        for (int k = 0; k < n; k++) {
          // Index i's entries start at i × n; with an RGB base, index 2 reads bytes 6 to 8.
          // Entries past the table read as 0, and each byte is scaled from 0–255 to 0–ONE.
          int at = i * n + k;
          int b = lookup != null && at >= 0 && at < lookup.length ? lookup[at] & 0xff : 0;
          bc.components[k] = b * ColorValues.ONE / 255;
        }
        return base.getPaint(bc);
      }
      case TINT: {
        if (tint == null) {
          // Without a tint function the first tint becomes grey, and full tint gives black.
          int g = ColorValues.ONE - v[0];
          return new PaintColor(g, g, g);
        }
        double[] in = new double[count];
        for (int i = 0; i < count; i++) {
          in[i] = ColorValues.toDouble(v[i]);
        }
        // Room for up to 32 outputs; only as many as the base space has components are read back.
        double[] out = new double[32];
        tint.transform(in, out);
        ColorValues bc = new ColorValues();
        for (int k = 0; k < base.getComponentCount(); k++) {
          bc.components[k] = ColorValues.fromDouble(out[k]);
        }
        return base.getPaint(bc);
      }
      case LAB: {
        // Only lightness is used: L 50 gives a grey of half ONE.
        int g = ColorValues.fromDouble(ColorValues.toDouble(v[0]) / 100.0);
        return new PaintColor(g, g, g);
      }
      default:
        return new PaintColor(ColorValues.ONE / 2, ColorValues.ONE / 2, ColorValues.ONE / 2);
    }
  }

  int getIndex(ColorValues c) {
    // The paint as a packed integer from toRgb.
    return getPaint(c).toRgb();
  }

  PathSegment getSegment(ColorValues c) {
    return new PathSegment(getIndex(c));
  }

  /** The colour space a /ColorSpace value names, looked up in resources when it is a name. */
  static PaintSource create(Object cs, PdfDictionary resources) {
    if (cs instanceof String && resources != null) {
      Object named = resources.get("/ColorSpace");
      if (named instanceof PdfDictionary) {
        Object o = ((PdfDictionary) named).get((String) cs);
        if (o != null) {
          // The resolved entry is created with no resources, so a name inside it is read as a
          // colour space family and not looked up again.
          return create(o, null);
        }
      }
    }
    // An array's family is its first element as a string; a value that is neither a name nor a
    // non-empty array matches no case and falls to DeviceGray with a log line.
    String name = cs instanceof String ? (String) cs
        : cs instanceof PdfArray && ((PdfArray) cs).size() > 0 ? String.valueOf(((PdfArray) cs).get(0)) : "";
    PdfArray a = cs instanceof PdfArray ? (PdfArray) cs : null;
    switch (name) {
      case "/DeviceGray": case "/G": case "/CalGray":
        return new PaintSourceDefault();
      case "/DeviceRGB": case "/RGB": case "/CalRGB":
        return new PaintSource(RGB, 3, null, null, null);
      case "/DeviceCMYK": case "/CMYK":
        return new PaintSource(CMYK, 4, null, null, null);
      case "/Lab":
        return new PaintSource(LAB, 3, null, null, null);
      case "/Pattern":
        return new PaintSource(PATTERN, 1, null, null, null);
      case "/ICCBased": {
        Object s = a.size() > 1 ? a.get(1) : null;
        Object n = s instanceof PdfStream ? ((PdfStream) s).getDictionary().get("/N") : null;
        // /N picks the device space: 1 gives gray, 4 gives CMYK, any other count gives RGB, and a
        // missing /N counts as 3.
        int count = n instanceof Number ? ((Number) n).intValue() : 3;
        return create(count == 1 ? "/DeviceGray" : count == 4 ? "/DeviceCMYK" : "/DeviceRGB", null);
      }
      case "/Indexed": case "/I": {
        PaintSource base = create(a.get(1), resources);
        Object table = a.size() > 3 ? a.get(3) : null;
        byte[] bytes = table instanceof PdfString ? ((PdfString) table).getBytes()
            : table instanceof PdfStream ? ((PdfStream) table).getData() : new byte[0];
        return new PaintSource(INDEXED, 1, base, bytes, null);
      }
      case "/Separation":
      case "/DeviceN": {
        // Separation has one component; DeviceN has one per name in its second element.
        int count = name.equals("/DeviceN") && a.get(1) instanceof PdfArray ? ((PdfArray) a.get(1)).size() : 1;
        PaintSource base = a.size() > 2 ? create(a.get(2), resources) : new PaintSourceDefault();
        // A tint function that fails to parse is null, and getPaint then falls back to grey.
        Function f = a.size() > 3 ? Function.parse(a.get(3)) : null;
        return new PaintSource(TINT, count, base, null, f);
      }
      default:
        Log2.log(-1, "Unknown colour space " + name + ", using DeviceGray");
        return new PaintSourceDefault();
    }
  }
}
