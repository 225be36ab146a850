package com.cylevex.pdf.lib.raster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.BlendMode;

import java.util.Vector;

/**
 * One recorded drawing operation of a page: bounds and clip in device pixels, opacity, blend mode
 * and flags. draw paints it on the render context's canvas.
 */
public abstract class DrawObject {
  public IntRect bounds;
  public int flags;
  protected IntRect clip;
  public Path clipShape;
  protected Vector masks;
  protected double alpha = 1.0;
  protected int blendMode;
  protected int markedId = -1;

  protected DrawObject(IntRect bounds, IntRect clip, Path clipShape, Vector masks) {
    this.bounds = bounds;
    this.clip = clip;
    this.clipShape = clipShape;
    this.masks = masks;
  }

  public IntRect getClip() {
    return clip;
  }

  public void setClip(IntRect clip) {
    this.clip = clip;
  }

  public Path getClipShape() {
    return clipShape;
  }

  public void setClipShape(Path clipShape) {
    this.clipShape = clipShape;
  }

  public void setMask(Vector masks) {
    this.masks = masks;
  }

  public void setAlpha(double alpha) {
    this.alpha = alpha;
  }

  public void setBlendMode(int mode) {
    blendMode = mode;
  }

  public int getBlendMode() {
    return blendMode;
  }

  public void addFlag(char flag) {
    flags |= flag;
  }

  public void setMarkedId(int id) {
    markedId = id;
  }

  /** Frees what the object holds for drawing. */
  public void release() {
  }

  /** A rough count of the bytes the object keeps. */
  public int getSize() {
    return 64;
  }

  public abstract void draw(RenderContext ctx);

  /** Saves the canvas and applies the clip rectangle and clip shape; pass the result to end. */
  protected int begin(Canvas canvas) {
    int save = canvas.save();
    if (clip != null) {
      canvas.clipRect(clip.x, clip.y, clip.x + clip.width, clip.y + clip.height);
    }
    if (clipShape != null) {
      canvas.clipPath(clipShape);
    }
    return save;
  }

  protected void end(Canvas canvas, int save) {
    canvas.restoreToCount(save);
  }

  /** A paint with the object's opacity and blend mode. */
  protected Paint newPaint(int rgb) {
    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    p.setColor(0xff000000 | rgb);
    p.setAlpha((int) Math.round(Math.max(0, Math.min(1, alpha)) * 255));
    if (blendMode > 0 && blendMode < BLEND_MODES.length) {
      p.setBlendMode(BLEND_MODES[blendMode]);
    }
    return p;
  }

  /** The platform blend modes in the order of GraphicsState's BLEND_ constants. */
  private static final BlendMode[] BLEND_MODES = {
      BlendMode.SRC_OVER, BlendMode.MULTIPLY, BlendMode.SCREEN, BlendMode.OVERLAY,
      BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN,
      BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION,
      BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};
}
