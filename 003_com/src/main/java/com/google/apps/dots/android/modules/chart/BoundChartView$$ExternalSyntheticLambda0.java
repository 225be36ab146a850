package com.google.apps.dots.android.modules.chart;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.android.libraries.fitness.ui.charts.tooltip.TooltipChartSelectionListener$TooltipFormatter;

/**
 * The chart view's tooltip formatter: the keys of the selected layers and the tooltip template the
 * tooltip selection listener fills with each key's selected value.
 */
public final class BoundChartView$$ExternalSyntheticLambda0
    implements TooltipChartSelectionListener$TooltipFormatter {
  public final Iterable<String> f$0;
  public final TooltipData f$1;

  public BoundChartView$$ExternalSyntheticLambda0(Iterable<String> keys, TooltipData template) {
    this.f$0 = keys;
    this.f$1 = template;
  }
}
