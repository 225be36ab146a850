/*
 * Draws one straight line segment as a Path between two animatable end points, with an animatable
 * alpha. The constructor seeds the points, and an alpha value in 0..1, from its arguments and the
 * Paint. Animation code reaches them through points() and alphaValues(), and apply reads their
 * current values on each draw. copy captures those current values into a fresh command.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Set;

/** An implementation of {@link DrawCommand} that knows how to draw lines using paths. */
public final class LineAsPathDrawCommand implements DrawCommand {

  private final AnimatedPoint start;
  private final AnimatedPoint stop;
  private final Paint paint;
  private final AnimatedValue paintAlpha;

  public LineAsPathDrawCommand(float startX, float startY, float stopX, float stopY, Paint paint) {
    this.start = new AnimatedPoint(startX, startY);
    this.stop = new AnimatedPoint(stopX, stopY);
    // The paint is copied so that the setAlpha calls made on each draw never change the caller's
    // Paint.
    this.paint = new Paint(paint);
    // Alpha is stored as a fraction: 255 becomes 1.0 and 51 becomes 0.2.
    paintAlpha =
        (AnimatedValue)
            AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE)
                .set(paint.getAlpha() / 255f);
  }

  @Override
  public void apply(Canvas c) {
    Path path = new Path();
    path.moveTo(start.x.get(), start.y.get());
    path.lineTo(stop.x.get(), stop.y.get());
    // Converts the fraction back to 0..255 by truncation; for example, 0.5 gives 127.
    paint.setAlpha((int) (paintAlpha.get() * 255));
    c.drawPath(path, paint);
  }

  @Override
  public ImmutableList<AnimatedValue> alphaValues() {
    return ImmutableList.<AnimatedValue>of(paintAlpha);
  }

  @Override
  public ImmutableList<AnimatedPoint> points() {
    return ImmutableList.of(start, stop);
  }

  @Override
  public DrawCommand copy() {
    // The current alpha has to be written into the paint first, because the new command's
    // constructor seeds its alpha from paint.getAlpha().
    paint.setAlpha((int) (paintAlpha.get() * 255));
    return new LineAsPathDrawCommand(
        start.x.get(), start.y.get(), stop.x.get(), stop.y.get(), paint);
  }

  @Override
  public Iterator<DrawCommand> iterator() {
    return Iterators.singletonIterator(this);
  }

  @Override
  public Set<Object> tags() {
    return ImmutableSet.of();
  }
}
