package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.mechanics.AnimatedValue$OnValueUpdatedListener;

/** A moving y axis label changed: the page is redrawn. */
public final class ChartPage$$ExternalSyntheticLambda2 implements AnimatedValue$OnValueUpdatedListener {
  public final ChartPage f$0;

  public ChartPage$$ExternalSyntheticLambda2(ChartPage page) {
    this.f$0 = page;
  }

  @Override
  public final void onValueUpdated() {
    f$0.pageListener.onPageInvalidated$ar$ds();
  }
}
