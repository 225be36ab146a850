/*
 * Writes the appearance of text markup as one stroked line per display rectangle. The created type
 * picks Underline or StrikeOut. A loaded annotation keeps its /Subtype name, and any name other
 * than StrikeOut, Squiggly included, gets the underline position.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.raster.Rect;

import java.util.Vector;

/**
 * Underline, StrikeOut or Squiggly markup over text rectangles, drawn as one line along each
 * rectangle. Created with type 3 it underlines, with type 4 it strikes out.
 */
class UnderlineAnnotation extends HighlightAnnot {
  private final String name;

  protected UnderlineAnnotation(int type, PdfDictionary dict, PdfRef ref, int pageIndex, int docPage,
      AnnotationDocument document) throws Exception {
    super(type, dict, ref, pageIndex, docPage, document);
    Object s = dict.get("/Subtype");
    name = s instanceof String ? ((String) s).substring(1) : "Underline";
  }

  protected UnderlineAnnotation(int type, String subject, Vector shapes, Vector kinds, int pageIndex,
      int docPage, String author, int color, float borderWidth, AnnotationDocument document) {
    super(type, subject, shapes, kinds, pageIndex, docPage, author, color, borderWidth, document);
    name = type == 4 ? "StrikeOut" : "Underline";
  }

  @Override
  protected int getGroupType(int subtype) {
    return 0;
  }

  @Override
  protected boolean drawsForms() {
    return true;
  }

  @Override
  protected int getShapeType(int subtype) {
    return subtype == 4 ? STRIKEOUT : UNDERLINE;
  }

  @Override
  protected String getAnnotType() {
    return name;
  }

  @Override
  protected String buildContentStream() {
    StringBuffer sb = new StringBuffer();
    if (color.isSet()) {
      sb.append(color.toString()).append(" RG\n");
    }
    for (Object o : getDisplayRects()) {
      Rect r = (Rect) o;
      // StrikeOut crosses at half the height, and the others sit a tenth of the height above r.y:
      // a height of 1400 puts an underline at r.y + 140.
      int y = "StrikeOut".equals(name) ? r.y + r.height / 2 : r.y + r.height / 10;
      // The thickness grows with the rectangle's height from a floor of 50: a height of 1400 gives
      // 100. Each rectangle sets its own width before its line is stroked.
      int w = Math.max(50, r.height / 14);
      sb.append(formatFixed(w, 4, 100)).append(" w\n");
      sb.append(formatFixed(r.x, 4, 100)).append(' ').append(formatFixed(y, 4, 100)).append(" m\n");
      sb.append(formatFixed(r.x + r.width, 4, 100)).append(' ').append(formatFixed(y, 4, 100)).append(" l\nS\n");
    }
    return sb.toString();
  }
}
