package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.mechanics.AbstractAnimatedValue;
import com.google.common.collect.ImmutableList;

/**
 * An invalidation listener that calls into the {@link HideHelper$OnHiddenListener} when the {@link
 * AbstractAnimatedValue}s for all of the provided {@link ChartValueRenderer}s have reached values
 * that would indicate the {@link ChartValueRenderer}s are not visible anymore.
 */
final class HideHelperOnInvalidatedListener implements OnInvalidatedListener {

  private final HideHelper$OnHiddenListener onHiddenListener;
  private final OnInvalidatedListener onInvalidatedListener;
  private final ImmutableList<ChartValueRenderer> chartValueRenderers;

  private boolean onHiddenCalled;

  HideHelperOnInvalidatedListener(
      OnInvalidatedListener onInvalidatedListener,
      HideHelper$OnHiddenListener onHiddenListener,
      ImmutableList<ChartValueRenderer> chartValueRenderers) {
    this.onInvalidatedListener = onInvalidatedListener;
    this.onHiddenListener = onHiddenListener;
    this.chartValueRenderers = chartValueRenderers;
  }

  @Override
  public void onInvalidated() {
    // Forwarded first, so redraws keep happening even after the renderers are reported hidden.
    onInvalidatedListener.onInvalidated();
    if (onHiddenCalled) {
      return;
    }
    // With an empty list the loop never returns early, so onHidden fires on the first
    // invalidation.
    for (ChartValueRenderer chartValueRenderer : chartValueRenderers) {
      AbstractAnimatedValue animatedValue = chartValueRenderer.alpha;
      // A renderer counts as hidden only if its alpha is heading to 0 and is already below 0.1.
      // Any renderer still visible ends the check; it repeats on the next invalidation.
      if (animatedValue.getEndValue() != 0f || !(animatedValue.get() < 0.1f)) {
        return;
      }
    }
    onHiddenListener.onHidden();
    // onHidden is called at most once per listener.
    onHiddenCalled = true;
  }
}
