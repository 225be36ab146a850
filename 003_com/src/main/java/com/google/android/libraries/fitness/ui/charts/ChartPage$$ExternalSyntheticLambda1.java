package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.mechanics.AnimatedValue$OnValueUpdatedListener;

/** Each frame of the page's loading animation asks for the next one: the page is redrawn. */
public final class ChartPage$$ExternalSyntheticLambda1 implements AnimatedValue$OnValueUpdatedListener {
  public final ChartPage f$0;

  public ChartPage$$ExternalSyntheticLambda1(ChartPage page) {
    this.f$0 = page;
  }

  @Override
  public final void onValueUpdated() {
    f$0.pageListener.onPageInvalidated$ar$ds();
  }
}
