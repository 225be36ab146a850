/*
 * Builds and writes polygon and polyline annotations whose vertices are the first corners of the
 * display rectangles, one vertex per rectangle. vertices feeds both the appearance stream made by
 * buildContentStream and the /Vertices array that writeDictionary adds after the inherited
 * entries. The subtype name comes from the file's /Subtype without its slash, or, for a created
 * annotation, from options bit 1.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.raster.Rect;

import java.io.DataOutputStream;
import java.util.Vector;

/**
 * A polygon through the corners of the creator's rectangles (type 7; options bit 1 leaves it
 * open, a PolyLine), or a loaded FreeText annotation, kept as the file gives it.
 */
class PolygonAnnotation extends MarkupAnnotation {
  private final String name;
  private final int options;

  protected PolygonAnnotation(int type, PdfDictionary dict, PdfRef ref, int pageIndex, int docPage,
      AnnotationDocument document) throws Exception {
    super(type, dict, ref, pageIndex, docPage, document);
    Object s = dict.get("/Subtype");
    name = s instanceof String ? ((String) s).substring(1) : "FreeText";
    options = 0;
  }

  protected PolygonAnnotation(int type, String subject, Vector shapes, int pageIndex, int docPage,
      String author, int options, int color, float borderWidth, AnnotationDocument document) {
    super(type, subject, shapes, pageIndex, docPage, author, color, borderWidth, document);
    this.options = options;
    name = (options & 1) != 0 ? "PolyLine" : "Polygon";
  }

  @Override
  protected boolean drawsForms() {
    // The same rect == null test guards /Vertices in writeDictionary, so forms are drawn exactly
    // when vertices are written.
    return rect == null;
  }

  @Override
  protected int getShapeType(int subtype) {
    return POLYGON;
  }

  @Override
  protected String getAnnotType() {
    return name;
  }

  /** The vertices in PDF points: the first corner of each rectangle. */
  private float[] vertices() {
    Vector rects = getDisplayRects();
    float[] v = new float[rects.size() * 2];
    for (int i = 0; i < rects.size(); i++) {
      Rect r = (Rect) rects.elementAt(i);
      // Rect coordinates are hundredths of a point: x 7250 becomes 72.5.
      v[2 * i] = r.x / 100f;
      v[2 * i + 1] = r.y / 100f;
    }
    return v;
  }

  @Override
  protected String buildContentStream() {
    float[] v = vertices();
    StringBuffer sb = new StringBuffer();
    if (color.isSet()) {
      sb.append(color.toString()).append(" RG\n");
    }
    // The stroke width is at least 1 point: a border width of 0 or 0.5 is written as 1.
    sb.append(formatFloat(Math.max(borderWidth, 1f), 3)).append(" w\n");
    for (int i = 0; i + 1 < v.length; i += 2) {
      // The first vertex starts the path with m, and each later one adds a segment with l.
      sb.append(formatFloat(v[i], 4)).append(' ').append(formatFloat(v[i + 1], 4)).append(i == 0 ? " m\n" : " l\n");
    }
    // Options bit 1 (PolyLine) strokes the path open with S; otherwise s closes it back to the
    // first vertex before stroking.
    sb.append((options & 1) != 0 ? "S\n" : "s\n");
    return sb.toString();
  }

  @Override
  protected void writeDictionary(DataOutputStream stream) throws Exception {
    super.writeDictionary(stream);
    if (rect == null) {
      float[] v = vertices();
      stream.writeBytes("/Vertices[");
      for (int i = 0; i < v.length; i++) {
        stream.writeBytes((i > 0 ? " " : "") + formatFloat(v[i], 4));
      }
      stream.writeBytes("]");
    }
  }

  @Override
  public Rect getAppearanceRect() {
    return new Rect(getRect());
  }
}
