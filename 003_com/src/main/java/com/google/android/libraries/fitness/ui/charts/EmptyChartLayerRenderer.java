/*
 * Implements a chart layer that contributes nothing: it asks for zero width and height, offers no
 * values for matching and no per-value renderers, ignores transition info, the invalidation
 * listener and show calls, and draws DrawCommands.DO_NOTHING.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class EmptyChartLayerRenderer implements ChartLayerRenderer {
  @Override
  public final void setTransitionInfo(TransitionInfo transitionInfo) {}

  @Override
  public final float getRequiredHeight$ar$ds(List chartValues) {
    return 0;
  }

  @Override
  public final float getRequiredWidth$ar$ds() {
    return 0;
  }

  @Override
  public final void setOnInvalidateListener(OnInvalidatedListener listener) {}

  @Override
  public final ImmutableList getValuesForMatching() {
    return ImmutableList.of();
  }

  @Override
  public final void show(
      RectF availableArea, ChartToCanvas chartToCanvas, boolean performAnimation) {}

  /**
   * Returns without calling the listener, so no hidden notification ever comes from this layer.
   */
  @Override
  public final void hide(ImmutableList chartValues, HideHelper$OnHiddenListener listener) {}

  @Override
  public final DrawCommand draw() {
    return DrawCommands.DO_NOTHING;
  }

  @Override
  public final ImmutableList getChartValueRenderers() {
    return ImmutableList.of();
  }
}
