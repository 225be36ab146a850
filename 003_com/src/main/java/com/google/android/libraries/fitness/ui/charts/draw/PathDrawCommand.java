/*
 * Draws a fixed Path with a fixed Paint. Both are kept by reference, not copied. The command
 * exposes no animated points, alpha values or tags, so animation leaves it untouched, and it
 * iterates as a single command.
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

/** An implementation of {@link DrawCommand} that knows how to draw paths. */
public final class PathDrawCommand implements DrawCommand {

  private final Path path;
  private final Paint paint;

  public PathDrawCommand(Path path, Paint paint) {
    this.path = path;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas c) {
    // Nothing here copies the Path or Paint, so any change made to those objects after
    // construction shows in the next draw.
    c.drawPath(path, paint);
  }

  @Override
  public ImmutableList<AnimatedPoint> points() {
    return ImmutableList.of();
  }

  @Override
  public ImmutableList<AnimatedValue> alphaValues() {
    return ImmutableList.of();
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
