/*
 * Collects a transparency group's child drawing objects and draws them in list order into one
 * offscreen layer, so they are composited onto the page together rather than one at a time. Size
 * estimates and release both walk every child.
 */
package com.cylevex.pdf.lib.raster;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.Vector;

/** A transparency group: its objects drawn into a layer that is then composited with opacity. */
public class GroupObject extends DrawObject {
  private final int mode;
  private final boolean isolated;
  private final boolean knockout;
  private Vector objects = new Vector();

  public GroupObject(IntRect bounds, int mode, boolean isolated, boolean knockout, IntRect clip,
      Path clipShape, Vector masks) {
    super(bounds, clip, clipShape, masks);
    this.mode = mode;
    this.isolated = isolated;
    this.knockout = knockout;
  }

  public boolean isIsolated() {
    return isolated;
  }

  public void setObjects(Vector objects) {
    this.objects = objects;
  }

  @Override
  public int getSize() {
    // A fixed 64 plus each child's estimate, so an empty group counts 64.
    int size = 64;
    for (Object o : objects) {
      size += ((DrawObject) o).getSize();
    }
    return size;
  }

  @Override
  public void release() {
    for (Object o : objects) {
      ((DrawObject) o).release();
    }
  }

  @Override
  public void draw(RenderContext ctx) {
    Canvas canvas = ctx.getCanvas();
    int save = begin(canvas);
    // Pushed after begin, so the count that end receives lies beneath this layer.
    canvas.saveLayer(null, newPaint(0));
    for (Object o : objects) {
      ((DrawObject) o).draw(ctx);
    }
    end(canvas, save);
  }
}
