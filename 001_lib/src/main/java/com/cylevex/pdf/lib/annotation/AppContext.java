package com.cylevex.pdf.lib.annotation;

import android.graphics.PointF;

import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.raster.Point;

import java.util.Vector;

/**
 * The coordinate services of one open document for its annotations. View coordinates are
 * pixels at 300 dpi from the top left of the page as shown; PDF coordinates are in hundredths of
 * a point (int) or in points (float). getInstance gives the context of the document opened last.
 */
public class AppContext {
  private static AppContext current;

  private final PageTransform transform;

  public AppContext(PageTransform transform) {
    this.transform = transform;
  }

  public static synchronized AppContext getInstance() {
    return current;
  }

  public static synchronized void setInstance(AppContext context) {
    current = context;
  }

  public PageTransform getPageTransform() {
    return transform;
  }

  public boolean isPageLoaded(int page) {
    return transform.hasPage(page);
  }

  public boolean isMapped(int page) {
    return transform.hasPage(page);
  }

  /** A view point to PDF hundredths of a point. */
  public Point pageToScreen(int x, int y, int page) {
    return transform.viewToPdf(x, y, page);
  }

  /** A PDF point in hundredths to view pixels. */
  public Point pageToScreenBelow(int x, int y, int page) {
    return transform.pdfToView(x, y, page);
  }

  /** A view point to PDF points. */
  public PointF toPdfPoint(float x, float y, int page) {
    Point p = transform.viewToPdf(Math.round(x), Math.round(y), page);
    return new PointF(p.x / 100f, p.y / 100f);
  }

  /** A PDF point in points to view pixels. */
  public PointF toViewPoint(float x, float y, int page) {
    Point p = transform.pdfToView(Math.round(x * 100), Math.round(y * 100), page);
    return new PointF(p.x, p.y);
  }

  /** The annotation on the same page that a reply points at through /IRT, or null. */
  public static Annotation findAnnotation(MarkupAnnotation reply) {
    if (reply.getReplyTarget() == null) {
      return null;
    }
    Vector list = reply.document.getAnnotations(reply.getDocPage(), false);
    for (Object o : list) {
      if (o instanceof Annotation && o != reply
          && reply.getReplyTarget().matches(((Annotation) o).getObjectRef())) {
        return (Annotation) o;
      }
    }
    return null;
  }
}
