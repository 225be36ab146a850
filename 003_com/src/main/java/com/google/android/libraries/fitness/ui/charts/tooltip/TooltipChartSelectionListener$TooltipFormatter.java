package com.google.android.libraries.fitness.ui.charts.tooltip;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.common.collect.ImmutableList;

/**
 * Controls how tooltips (which are the scrubber text boxes) are rendered. Product code should
 * implement this for their particular case.
 */
public interface TooltipChartSelectionListener$TooltipFormatter {

  /** Returns a singleton for no data. This object should never be null. */
  TooltipChartSelectionListener$TooltipFormatter$Result NO_DATA = createNoData();

  /**
   * Built once when the interface is initialised: default TooltipData and no values. Callers
   * compare against it with equals to suppress empty tooltips.
   */
  static TooltipChartSelectionListener$TooltipFormatter$Result createNoData() {
    return TooltipChartSelectionListener$TooltipFormatter$Result.of$ar$ds(
        TooltipData.DEFAULT_INSTANCE, ImmutableList.of());
  }
}
