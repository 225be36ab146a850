/*
 * Draws a path onto the page canvas in one or two passes with a single Paint: a fill for every
 * mode but 2, then a stroke for modes 2, 3 and 7, all between begin and end.
 */
package com.cylevex.pdf.lib.raster;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Vector;

/**
 * A filled or stroked path in device pixels. mode 1 fills (nonzero), 5 fills (even-odd), 2
 * strokes, 3 and 7 fill and stroke.
 */
public class PathObject extends DrawObject {
  private final int rgb;
  private final float lineWidth;
  private final Path path;
  private final int mode;
  private final int pointCount;
  private float[] dash;
  private float dashPhase;
  private int lineCap;
  private boolean noSmoothing;

  public PathObject(IntRect bounds, int rgb, float lineWidth, Path path, int mode, int pointCount,
      IntRect clip, Path clipShape, Vector masks) {
    super(bounds, clip, clipShape, masks);
    this.rgb = rgb;
    this.lineWidth = lineWidth;
    this.path = path;
    this.mode = mode;
    this.pointCount = pointCount;
  }

  public void setDash(float[] dash, float phase) {
    this.dash = dash;
    this.dashPhase = phase;
  }

  public void setLineCap(int cap) {
    lineCap = cap;
  }

  public void setNoSmoothing(boolean noSmoothing) {
    this.noSmoothing = noSmoothing;
  }

  @Override
  public int getSize() {
    // Eight bytes per point over a fixed 64: ten points give 144.
    return 64 + pointCount * 8;
  }

  @Override
  public void draw(RenderContext ctx) {
    Canvas canvas = ctx.getCanvas();
    int save = begin(canvas);
    Paint p = newPaint(rgb);
    p.setAntiAlias(!noSmoothing);
    // Any mode other than 2 fills, including modes the stroke test below skips.
    if (mode != 2) {
      p.setStyle(Paint.Style.FILL);
      canvas.drawPath(path, p);
    }
    // The fill pass already set colour and smoothing on this Paint, and the stroke reuses them.
    if (mode == 2 || mode == 3 || mode == 7) {
      p.setStyle(Paint.Style.STROKE);
      // Widths under one pixel, including 0, are drawn one pixel wide.
      p.setStrokeWidth(Math.max(1f, lineWidth));
      p.setStrokeCap(lineCap == 1 ? Paint.Cap.ROUND : lineCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
      // DashPathEffect rejects arrays shorter than two, so a shorter dash array draws a solid
      // line.
      if (dash != null && dash.length >= 2) {
        p.setPathEffect(new DashPathEffect(dash, dashPhase));
      }
      canvas.drawPath(path, p);
    }
    end(canvas, save);
  }
}
