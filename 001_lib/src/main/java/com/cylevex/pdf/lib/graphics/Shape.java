package com.cylevex.pdf.lib.graphics;

import android.graphics.Canvas;

/** Something an annotation shows over a page in view coordinates. */
public abstract class Shape {
  /** The value that ties the shape to its owner, an annotation's colour for its icon. */
  public int ownerId;
  protected double opacity = 1.0;

  public void setOpacity(double opacity) {
    this.opacity = opacity;
  }

  public abstract void draw(Canvas canvas);
}
