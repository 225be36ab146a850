package com.cylevex.pdf.lib.annotation;

import android.graphics.Canvas;

import com.cylevex.pdf.lib.graphics.PathShape;
import com.cylevex.pdf.lib.raster.Rect;

/**
 * An invisible entry of a shape list: the bounds that go with the shape before it, or the
 * annotation the shapes belong to, for hit testing. Recolouring leaves it alone.
 */
public class HiddenShape extends PathShape {
  private final PdfAnnotation annotation;

  HiddenShape(Rect bounds, PdfAnnotation annotation) {
    super(bounds, 0, 0, null, 0);
    this.annotation = annotation;
  }

  public PdfAnnotation getAnnotation() {
    return annotation;
  }

  @Override
  public void draw(Canvas canvas) {
  }
}
