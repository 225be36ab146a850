package com.cylevex.pdf.lib.raster;

import android.graphics.Path;

import com.cylevex.pdf.lib.graphics.PathShape;

import java.util.Vector;

/**
 * A path an annotation draws in view coordinates: its bounds, ARGB colour, line width, mode (1
 * fill, otherwise stroke) and point count, with an optional clip; masks are not drawn.
 */
public class DrawnShape extends PathShape {
  private final IntRect clip;
  private final Path clipShape;

  public DrawnShape(Rect bounds, int color, float lineWidth, Path path, int mode, int pointCount,
      IntRect clip, Path clipShape, Vector masks) {
    super(bounds, color, lineWidth, path, mode);
    this.clip = clip;
    this.clipShape = clipShape;
  }

  /** 1 paints over what lies below; 0 blends with it through the opacity. */
  public void setCompositeMode(int mode) {
    compositeMode = mode;
  }

  @Override
  public void draw(android.graphics.Canvas canvas) {
    int save = canvas.save();
    if (clip != null) {
      canvas.clipRect(clip.x, clip.y, clip.x + clip.width, clip.y + clip.height);
    }
    if (clipShape != null) {
      canvas.clipPath(clipShape);
    }
    double keep = opacity;
    if (compositeMode == 1) {
      opacity = 1.0;
    }
    super.draw(canvas);
    opacity = keep;
    canvas.restoreToCount(save);
  }
}
