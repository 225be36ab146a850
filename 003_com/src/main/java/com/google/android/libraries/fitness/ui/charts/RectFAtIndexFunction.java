package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

/**
 * A function that takes {@link RectF}s from an input list.
 */
public final class RectFAtIndexFunction implements Function<Integer, RectF> {

  private final ImmutableList<RectF> rects;

  public RectFAtIndexFunction(ImmutableList<RectF> rects) {
    this.rects = rects;
  }

  /**
   * The stored rectangle itself is returned, so a caller that edits it also changes the list
   * entry.
   */
  @Override
  public RectF apply(Integer index) {
    return rects.get(index);
  }
}
