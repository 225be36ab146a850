/*
 * Cuts a fixed rectangle out of the canvas clip through Canvas.clipOutRect, with the same effect
 * as a difference clip. It exposes no animated points, alpha values or tags, and it iterates as a
 * single command.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Set;

/** An implementation of {@link DrawCommand} that knows how to clip out rectangles. */
public final class ClipOutRectDrawCommand implements DrawCommand {

  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  public ClipOutRectDrawCommand(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void apply(Canvas c) {
    // clipOutRect exists only on Android API 26 and later. The cut stays on the canvas until it is
    // restored, so commands drawn after this one skip the rectangle.
    c.clipOutRect(left, top, right, bottom);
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
