/*
 * Draws every shape in shapes onto one canvas, in insertion order; each entry must be a Shape.
 */
package com.cylevex.pdf.lib.graphics;

import android.graphics.Canvas;

import java.util.Vector;

/** Shapes drawn together. */
public class ShapeGroup extends Shape {
  public Vector shapes = new Vector();

  @Override
  public void draw(Canvas canvas) {
    for (Object s : shapes) {
      ((Shape) s).draw(canvas);
    }
  }
}
