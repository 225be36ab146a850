package com.cylevex.pdf.lib.raster;

import android.graphics.Canvas;

import java.util.Vector;

/** The canvas a page's drawing objects are rendered on. */
public class RenderContext {
  private final Canvas canvas;

  public RenderContext(Canvas canvas) {
    this.canvas = canvas;
  }

  public Canvas getCanvas() {
    return canvas;
  }

  /** Draws objects first to last, both included, in order. */
  public void renderObjects(Vector objects, int first, int last, boolean finalPass,
      RenderContext imageContext) {
    for (int i = first; i <= last && i < objects.size(); i++) {
      ((DrawObject) objects.elementAt(i)).draw(this);
    }
  }
}
