package com.cylevex.pdf.lib.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.cylevex.pdf.lib.raster.Rect;

/**
 * A filled or stroked path of an annotation. mode 1 fills; any other mode strokes. The colour's
 * alpha is scaled by the opacity, and the shape turns about its bounds' centre by rotation.
 */
public class PathShape extends Shape {
  public int color;
  protected Rect bounds;
  protected float lineWidth;
  protected Path path;
  protected int mode;
  protected int rotation;
  protected int compositeMode;

  protected PathShape(Rect bounds, int color, float lineWidth, Path path, int mode) {
    this.bounds = bounds;
    this.color = color;
    this.lineWidth = lineWidth;
    this.path = path;
    this.mode = mode;
  }

  public void setBounds(Rect bounds) {
    this.bounds = bounds;
  }

  public void setRotation(int degrees) {
    rotation = degrees;
  }

  /** Scales the shape's opacity by multiplier, as a change of the owner's opacity does. */
  public void scale(double multiplier) {
    opacity = multiplier;
  }

  @Override
  public void draw(Canvas canvas) {
    if (path == null) {
      return;
    }
    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    p.setColor(color);
    p.setAlpha((int) Math.round(((color >>> 24) == 0 ? 255 : color >>> 24) * opacity));
    p.setStyle(mode == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
    p.setStrokeWidth(lineWidth);
    int save = canvas.save();
    if (rotation != 0 && bounds != null) {
      canvas.rotate(rotation, bounds.x + bounds.width / 2f, bounds.y + bounds.height / 2f);
    }
    canvas.drawPath(path, p);
    canvas.restoreToCount(save);
  }
}
