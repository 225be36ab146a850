package com.google.android.libraries.fitness.ui.charts;

/** The page whose listener the transitioner tells when it shows new renderers. */
public final class ChartPage$$ExternalSyntheticLambda4 {
  public final ChartPage f$0;

  public ChartPage$$ExternalSyntheticLambda4(ChartPage page) {
    this.f$0 = page;
  }
}
