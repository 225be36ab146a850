package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.graphics.PathShape;
import com.cylevex.pdf.lib.raster.Rect;

import java.util.Vector;

/** Helpers for the shape lists annotations draw. */
final class ShapeUtil {
  private ShapeUtil() {
  }

  /** Appends the bounds of the shape just added, as a hidden entry. */
  static void addBounds(Vector shapes, Rect bounds) {
    shapes.addElement(new HiddenShape(new Rect(bounds), null));
  }

  /** Appends a hidden entry that leads a hit on the shapes back to their annotation. */
  static void addAnnotation(Vector shapes, PdfAnnotation annotation) {
    shapes.addElement(new HiddenShape(annotation.getBoundingBox(), annotation));
  }

  /** Gives every shape the same bounds, those of the whole icon. */
  static void fitToBounds(Vector shapes, Rect bounds) {
    for (Object o : shapes) {
      if (o instanceof PathShape) {
        ((PathShape) o).setBounds(new Rect(bounds));
      }
    }
  }
}
