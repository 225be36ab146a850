/*
 * Writes the appearance of square and circle annotations as a PDF content stream inside the
 * appearance rectangle, stroked in the annotation's colour. The subtype name decides the drawing;
 * it comes from /Subtype without its slash, or from the created type. Only Circle gets the curved
 * path, so a loaded Polygon or PolyLine is drawn here as a rectangle.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.raster.Rect;

import java.util.Vector;

/**
 * A Square or Circle (created with type 12 or 13), or a loaded Polygon or PolyLine: its outline
 * stroked in the annotation's colour.
 */
class ShapeAnnotation extends MarkupAnnotation {
  private final String name;

  protected ShapeAnnotation(int type, PdfDictionary dict, PdfRef ref, int pageIndex, int docPage,
      AnnotationDocument document) throws Exception {
    super(type, dict, ref, pageIndex, docPage, document);
    Object s = dict.get("/Subtype");
    name = s instanceof String ? ((String) s).substring(1) : "Square";
  }

  protected ShapeAnnotation(int type, String subject, Vector shapes, int pageIndex, int docPage,
      String author, int color, float borderWidth, AnnotationDocument document) {
    super(type, subject, shapes, pageIndex, docPage, author, color, borderWidth, document);
    name = type == 13 ? "Circle" : "Square";
  }

  @Override
  protected boolean drawsForms() {
    return true;
  }

  @Override
  protected int getShapeType(int subtype) {
    // Subtype 13 maps to the circle shape; any other value, 12 included, maps to the square.
    return subtype == 13 ? CIRCLE : SQUARE;
  }

  @Override
  protected String getAnnotType() {
    return name;
  }

  @Override
  protected String buildContentStream() {
    Rect r = getAppearanceRect();
    float w = Math.max(borderWidth, 1f);
    // Half the line width, in the rectangle's hundredths of a point, so the stroke centred on the
    // path stays inside the rectangle: a width of 2 gives an inset of 100, one point.
    int inset = (int) (w * 50);
    float x0 = (r.x + inset) / 100f;
    float y0 = (r.y + inset) / 100f;
    float x1 = (r.x + r.width - inset) / 100f;
    float y1 = (r.y + r.height - inset) / 100f;
    StringBuffer sb = new StringBuffer();
    if (color.isSet()) {
      sb.append(color.toString()).append(" RG\n");
    }
    sb.append(formatFloat(w, 3)).append(" w\n");
    if ("Circle".equals(name)) {
      float cx = (x0 + x1) / 2;
      float cy = (y0 + y1) / 2;
      float rx = (x1 - x0) / 2;
      float ry = (y1 - y0) / 2;
      // The Bézier control-point factor for a quarter ellipse. The four curves start at the right
      // point and run through the top, left and bottom points, and s closes and strokes the path.
      float k = 0.5523f;
      sb.append(f(cx + rx)).append(' ').append(f(cy)).append(" m\n");
      sb.append(f(cx + rx)).append(' ').append(f(cy + k * ry)).append(' ').append(f(cx + k * rx)).append(' ')
          .append(f(cy + ry)).append(' ').append(f(cx)).append(' ').append(f(cy + ry)).append(" c\n");
      sb.append(f(cx - k * rx)).append(' ').append(f(cy + ry)).append(' ').append(f(cx - rx)).append(' ')
          .append(f(cy + k * ry)).append(' ').append(f(cx - rx)).append(' ').append(f(cy)).append(" c\n");
      sb.append(f(cx - rx)).append(' ').append(f(cy - k * ry)).append(' ').append(f(cx - k * rx)).append(' ')
          .append(f(cy - ry)).append(' ').append(f(cx)).append(' ').append(f(cy - ry)).append(" c\n");
      sb.append(f(cx + k * rx)).append(' ').append(f(cy - ry)).append(' ').append(f(cx + rx)).append(' ')
          .append(f(cy - k * ry)).append(' ').append(f(cx + rx)).append(' ').append(f(cy)).append(" c\ns\n");
    } else {
      // re takes the lower-left corner plus a width and height, so x1 - x0 and y1 - y0 are passed,
      // not the far corner.
      sb.append(f(x0)).append(' ').append(f(y0)).append(' ').append(f(x1 - x0)).append(' ')
          .append(f(y1 - y0)).append(" re\nS\n");
    }
    return sb.toString();
  }

  private static String f(float v) {
    return formatFloat(v, 4);
  }
}
