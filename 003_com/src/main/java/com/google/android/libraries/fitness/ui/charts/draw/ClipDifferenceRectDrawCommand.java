/*
 * Removes a fixed rectangle from the canvas clip, so drawing issued after it on the same canvas
 * skips that area. It has no animated points, alpha values or tags, so animation passes over it,
 * and iterating it yields only itself.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Region;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Set;

/** An implementation of {@link DrawCommand} that knows how to clip rectangles. */
public final class ClipDifferenceRectDrawCommand implements DrawCommand {

  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  public ClipDifferenceRectDrawCommand(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void apply(Canvas c) {
    // Region.Op.DIFFERENCE subtracts the rectangle from the current clip. The clip stays reduced
    // until the canvas is restored, so it affects every later command drawn in the same pass.
    c.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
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
