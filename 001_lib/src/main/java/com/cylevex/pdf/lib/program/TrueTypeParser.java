/*
 * Reads a TrueType program: readTables finds head, maxp, loca, glyf and cmap and takes units per
 * em, a signature, the loca format and the glyph count. lookup maps character codes through cmap
 * formats 0, 4, 6 and 12. loadGlyph calls addGlyph, which recurses through composites composing
 * their transforms and passes simple glyphs to addSimple, which emits lines and quadratics in font
 * units.
 */
package com.cylevex.pdf.lib.program;

import android.graphics.Path;

/**
 * A TrueType program: its tables, the character maps of its cmap table, and glyph outlines from
 * glyf, simple and composite.
 */
public class TrueTypeParser extends FontBase {
  private int glyfOffset;
  private int locaOffset;
  /**
   * True for 32-bit loca offsets, false for 16-bit halved ones.
   */
  private boolean longLoca;
  private int cmapOffset;

  private TrueTypeParser(byte[] data, int limit) {
    super(data, limit);
  }

  /** The parsed program, or null when the data is no TrueType font. */
  public static FontBase parse(byte[] data, int limit) {
    TrueTypeParser t = new TrueTypeParser(data, limit);
    return t.readTables() ? t : null;
  }

  private boolean readTables() {
    int version = u32(0);
    // Only these two sfnt versions pass, so a CFF-outline OpenType file gives null.
    if (version != 0x00010000 && version != 0x74727565) {
      return false;
    }
    int n = u16(4);
    int head = -1;
    int maxp = -1;
    for (int i = 0; i < n; i++) {
      // Records are 16 bytes: tag, checksum, offset, length.
      int rec = 12 + 16 * i;
      String tag = substring(rec, 4);
      int off = u32(rec + 8);
      switch (tag) {
        case "head": head = off; break;
        case "maxp": maxp = off; break;
        case "loca": locaOffset = off; break;
        case "glyf": glyfOffset = off; break;
        case "cmap": cmapOffset = off; break;
        default: break;
      }
    }
    if (head < 0 || maxp < 0 || locaOffset == 0 || glyfOffset == 0) {
      return false;
    }
    scale = u16(head + 18);
    if (scale <= 0) {
      scale = 1000;
    }
    signature = u32(head + 8);
    longLoca = s16(head + 50) == 1;
    glyphCount = u16(maxp + 4);
    prepareGlyphs();
    return true;
  }

  /** The glyph a character code has in cmap subtable (platform, encoding); 0 when none. */
  public int lookup(int platform, int encoding, int code) {
    // Every matching encoding record is tried until one gives a nonzero glyph.
    if (cmapOffset == 0) {
      return 0;
    }
    int n = u16(cmapOffset + 2);
    for (int i = 0; i < n; i++) {
      int rec = cmapOffset + 4 + 8 * i;
      if (u16(rec) == platform && u16(rec + 2) == encoding) {
        int gid = lookupIn(cmapOffset + u32(rec + 4), code);
        if (gid != 0) {
          return gid;
        }
      }
    }
    return 0;
  }

  private int lookupIn(int t, int code) {
    switch (u16(t)) {
      case 0:
        return code >= 0 && code < 256 ? u8(t + 6 + code) : 0;
      // Format 4 has segCountX2 at t + 6, then endCode, a 2-byte pad, startCode, idDelta and
      // idRangeOffset. Segments sort by end, so the first end at or above code decides and a code
      // below its start is unmapped.
      case 4: {
        int segX2 = u16(t + 6);
        int ends = t + 14;
        int starts = ends + segX2 + 2;
        int deltas = starts + segX2;
        int ranges = deltas + segX2;
        for (int s = 0; s < segX2; s += 2) {
          int end = u16(ends + s);
          if (code > end) {
            continue;
          }
          int start = u16(starts + s);
          if (code < start) {
            return 0;
          }
          int ro = u16(ranges + s);
          // The glyph is code plus delta modulo 65536: code 65 with delta 65507 gives 36.
          if (ro == 0) {
            return (code + u16(deltas + s)) & 0xffff;
          }
          // The range offset counts bytes from its own entry; a nonzero id found there gets the
          // delta too.
          int g = u16(ranges + s + ro + 2 * (code - start));
          return g == 0 ? 0 : (g + u16(deltas + s)) & 0xffff;
        }
        return 0;
      }
      case 6: {
        int first = u16(t + 6);
        int count = u16(t + 8);
        return code >= first && code < first + count ? u16(t + 10 + 2 * (code - first)) : 0;
      }
      // Groups of start code, end code and start glyph: 0x41 to 0x5A at glyph 10 maps 0x43 to 12.
      case 12: {
        int groups = u32(t + 12);
        for (int g = 0; g < groups; g++) {
          int rec = t + 16 + 12 * g;
          if (code >= u32(rec) && code <= u32(rec + 4)) {
            return u32(rec + 8) + code - u32(rec);
          }
        }
        return 0;
      }
      default:
        return 0;
    }
  }

  /**
   * Short loca stores half the byte offset, so 0x40 means 128.
   */
  private int glyphStart(int i) {
    return longLoca ? u32(locaOffset + 4 * i) : u16(locaOffset + 2 * i) * 2;
  }

  @Override
  public void loadGlyph(int index) {
    if (index < 0 || index >= glyphCount) {
      return;
    }
    loaded[index] = true;
    Path p = new Path();
    addGlyph(p, index, 1, 0, 0, 1, 0, 0, 0);
    glyphs[index] = p.isEmpty() ? null : p;
  }

  /**
   * The transform maps (x, y) to (a x + c y + e, b x + d y + f). Empty glyphs are skipped and
   * depth beyond 8 ends deep or cyclic composite chains.
   */
  private void addGlyph(Path path, int index, float a, float b, float c, float d, float e, float f, int depth) {
    int start = glyphStart(index);
    int end = glyphStart(index + 1);
    if (end <= start || depth > 8) {
      return;
    }
    int g = glyfOffset + start;
    int contours = s16(g);
    // A negative contour count marks a composite; components follow the 10-byte header.
    if (contours >= 0) {
      addSimple(path, g, contours, a, b, c, d, e, f);
      return;
    }
    int p = g + 10;
    while (true) {
      int flags = u16(p);
      int glyph = u16(p + 2);
      p += 4;
      float dx;
      float dy;
      if ((flags & 1) != 0) {
        dx = s16(p);
        dy = s16(p + 2);
        p += 4;
      } else {
        dx = (byte) u8(p);
        dy = (byte) u8(p + 1);
        p += 2;
      }
      float sa = 1;
      float sb = 0;
      float sc = 0;
      float sd = 1;
      // Scales are 2.14 fixed, so 0x2000 is 0.5: flag 8 one scale, 0x40 separate x and y, 0x80 a 2
      // by 2 matrix.
      if ((flags & 8) != 0) {
        sa = sd = s16(p) / 16384f;
        p += 2;
      } else if ((flags & 0x40) != 0) {
        sa = s16(p) / 16384f;
        sd = s16(p + 2) / 16384f;
        p += 4;
      } else if ((flags & 0x80) != 0) {
        sa = s16(p) / 16384f;
        sb = s16(p + 2) / 16384f;
        sc = s16(p + 4) / 16384f;
        sd = s16(p + 6) / 16384f;
        p += 8;
      }
      // component matrix, then the parent's
      addGlyph(path, glyph, sa * a + sb * c, sa * b + sb * d, sc * a + sd * c, sc * b + sd * d,
          dx * a + dy * c + e, dx * b + dy * d + f, depth + 1);
      // Flag 0x20 says another component follows.
      if ((flags & 0x20) == 0) {
        break;
      }
    }
  }

  /**
   * The last contour end gives the point count; the instructions, a 2-byte length and its bytes,
   * are skipped.
   */
  private void addSimple(Path path, int g, int contours, float a, float b, float c, float d, float e, float f) {
    int[] ends = new int[contours];
    for (int i = 0; i < contours; i++) {
      ends[i] = u16(g + 10 + 2 * i);
    }
    int points = contours == 0 ? 0 : ends[contours - 1] + 1;
    int p = g + 10 + 2 * contours;
    p += 2 + u16(p);
    int[] flags = new int[points];
    for (int i = 0; i < points; ) {
      int fl = u8(p++);
      flags[i++] = fl;
      // Flag 8 repeats this flag as many extra times as the next byte says.
      if ((fl & 8) != 0) {
        int rep = u8(p++);
        for (int k = 0; k < rep && i < points; k++) {
          flags[i++] = fl;
        }
      }
    }
    float[] xs = new float[points];
    float[] ys = new float[points];
    int v = 0;
    // Bit 2 means a 1-byte delta, bit 16 giving its sign as positive; without bit 2, bit 16 means
    // no change, else a 2-byte delta follows. y uses bits 4 and 32.
    for (int i = 0; i < points; i++) {
      int fl = flags[i];
      if ((fl & 2) != 0) {
        v += (fl & 16) != 0 ? u8(p) : -u8(p);
        p++;
      } else if ((fl & 16) == 0) {
        v += s16(p);
        p += 2;
      }
      xs[i] = v;
    }
    v = 0;
    for (int i = 0; i < points; i++) {
      int fl = flags[i];
      if ((fl & 4) != 0) {
        v += (fl & 32) != 0 ? u8(p) : -u8(p);
        p++;
      } else if ((fl & 32) == 0) {
        v += s16(p);
        p += 2;
      }
      ys[i] = v;
    }
    for (int i = 0; i < points; i++) {
      float x = xs[i];
      float y = ys[i];
      xs[i] = a * x + c * y + e;
      ys[i] = b * x + d * y + f;
    }
    int first = 0;
    for (int ci = 0; ci < contours; ci++) {
      int last = ends[ci];
      int n = last - first + 1;
      if (n < 2) {
        first = last + 1;
        continue;
      }
      // start on an on-curve point, or between two off-curve points
      int s = -1;
      for (int k = 0; k < n; k++) {
        if ((flags[first + k] & 1) != 0) {
          s = k;
          break;
        }
      }
      float sx;
      float sy;
      // Without an on-curve point the contour starts midway between its last and first points.
      if (s < 0) {
        sx = (xs[first] + xs[last]) / 2;
        sy = (ys[first] + ys[last]) / 2;
        s = 0;
        path.moveTo(sx, sy);
        s = -1;
      } else {
        sx = xs[first + s];
        sy = ys[first + s];
        path.moveTo(sx, sy);
      }
      // The walk wraps and ends on the start point; two off-curve points imply an on-curve
      // midpoint, so off A, off B, on C draws a quad to the A-B midpoint, then one to C.
      int begin = s < 0 ? 0 : s + 1;
      float cx = 0;
      float cy = 0;
      boolean pending = false;
      for (int k = 0; k < n; k++) {
        int idx = first + (begin + k) % n;
        boolean on = (flags[idx] & 1) != 0;
        float x = xs[idx];
        float y = ys[idx];
        if (on) {
          if (pending) {
            path.quadTo(cx, cy, x, y);
          } else {
            path.lineTo(x, y);
          }
          pending = false;
        } else {
          if (pending) {
            path.quadTo(cx, cy, (cx + x) / 2, (cy + y) / 2);
          }
          cx = x;
          cy = y;
          pending = true;
        }
      }
      // Only an all off-curve contour leaves a control pending.
      if (pending) {
        path.quadTo(cx, cy, sx, sy);
      }
      path.close();
      first = last + 1;
    }
  }
}
