package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.fitness.ui.charts.draw.AnimatedValueFactory;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda1;
import com.google.android.libraries.mechanics.AnimatedValue;

/**
 * Holds the animated state of a rounded rect (corner radius, alphas, shape paints and
 * drawables) and builds DrawCommands for its drawables.
 */
final class AnimatedRoundedRect {

  /**
   * Uses the DEFAULT animation config, while both alpha values use NO_BOUNCE.
   */
  public final AnimatedValue cornerRadius =
      AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.DEFAULT);
  // Animated value which controls the alpha of the shape paints.
  public final AnimatedValue shapeAlpha =
      AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);
  public final AnimatedValue drawableAlpha =
      AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);

  public Drawable topDrawable;
  public Drawable bottomDrawable;

  /**
   * Both arrays always hold five Paints from paintArray. Only the first shapePaintCount entries
   * are in use.
   */
  public final Paint[] shapePaints;
  public final Paint[] shapePaintsWithAlpha;
  public int shapePaintCount;

  private static Paint[] paintArray() {
    // Fixed capacity of five. setShapePaintsInternal copies at most this many paints.
    Paint[] paint = new Paint[5];
    for (int i = 0; i < paint.length; i++) {
      paint[i] = new Paint();
    }
    return paint;
  }

  public AnimatedRoundedRect() {
    shapePaints = paintArray();
    shapePaintsWithAlpha = paintArray();
    // One paint counts as in use until setShapePaintsInternal is called.
    shapePaintCount = 1;
  }

  /**
   * Creates the DrawCommand which draws the top drawable according to drawableBounds. If no
   * top drawable is present, returns a DO_NOTHING command.
   */
  public final DrawCommand drawTopDrawable(RectF drawableBounds, float alpha) {
    DrawCommand command = DrawCommands.DO_NOTHING;
    if (topDrawable != null) {
      // Scales a 0..1 fraction to the drawable's 0..255 range, truncated, so 0.5 gives 127. The
      // drawable is changed now, not when the command runs.
      topDrawable.setAlpha((int) (alpha * 255));
      // Draws a square as tall as the bounds are wide, anchored at the top. Bounds (0, 0, 40, 100)
      // give (0, 0, 40, 40).
      command =
          new DrawCommands$$ExternalSyntheticLambda1(
              topDrawable,
              drawableBounds.left,
              drawableBounds.top,
              drawableBounds.right,
              drawableBounds.top + drawableBounds.width());
    }
    return command;
  }

  /**
   * Creates the DrawCommand which draws the top drawable centered in drawableBounds. If no
   * top drawable is present, draws the bottom drawable. If that's not present either, returns a
   * DO_NOTHING command.
   */
  public final DrawCommand drawCenterDrawable(RectF drawableBounds, float alpha) {
    DrawCommand command = DrawCommands.DO_NOTHING;
    // When both drawables are set, the top one wins.
    Drawable drawable = topDrawable == null ? bottomDrawable : topDrawable;
    if (drawable != null) {
      drawable.setAlpha((int) (alpha * 255));
      // The square is centered vertically. Bounds (0, 0, 40, 100) give a top of 30 and a bottom of
      // 70.
      float center = (drawableBounds.top + drawableBounds.bottom) / 2.0f;
      command =
          new DrawCommands$$ExternalSyntheticLambda1(
              drawable,
              drawableBounds.left,
              center - drawableBounds.width() / 2.0f,
              drawableBounds.right,
              center + drawableBounds.width() / 2.0f);
    }
    return command;
  }

  /**
   * Creates the DrawCommand which draws the bottom drawable according to drawableBounds. If no
   * bottom drawable is present, returns a DO_NOTHING command.
   */
  public final DrawCommand drawBottomDrawable(RectF drawableBounds, float alpha) {
    DrawCommand command = DrawCommands.DO_NOTHING;
    if (bottomDrawable != null) {
      bottomDrawable.setAlpha((int) (alpha * 255));
      // The square is anchored at the bottom. Bounds (0, 0, 40, 100) give (0, 60, 40, 100).
      command =
          new DrawCommands$$ExternalSyntheticLambda1(
              bottomDrawable,
              drawableBounds.left,
              drawableBounds.bottom - drawableBounds.width(),
              drawableBounds.right,
              drawableBounds.bottom);
    }
    return command;
  }

  final void setCornerRadius(float value) {
    cornerRadius.set(value);
  }

  final void animateCornerRadiusTo(float target) {
    cornerRadius.snapTo(target);
  }

  public final void setShapePaintsInternal(Paint[] paints) {
    for (int i = 0; i < shapePaints.length && i < paints.length; i++) {
      shapePaints[i].set(paints[i]);
      // Alpha is forced to fully opaque, whatever the source paint had.
      shapePaints[i].setAlpha(255);
    }
    // Source paints past five are ignored, and an empty array gives a count of zero. Entries past
    // the count keep their earlier settings.
    shapePaintCount = Math.min(shapePaints.length, paints.length);
  }
}
