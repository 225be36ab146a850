package com.google.android.libraries.fitness.ui.charts.tooltip;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Contains all the information needed to display a tooltip, along with the underlying data that was
 * used to compute it.
 */
public abstract class TooltipChartSelectionListener$TooltipFormatter$Result {
  /**
   * selectedValues is copied, so later changes to the caller's list do not reach the result;
   * ImmutableList.copyOf rejects null elements.
   */
  public static TooltipChartSelectionListener$TooltipFormatter$Result of$ar$ds(
      TooltipData data, List<Double> selectedValues) {
    return new AutoValue_TooltipChartSelectionListener_TooltipFormatter_Result(
        data, ImmutableList.copyOf(selectedValues));
  }

  public abstract TooltipData data();

  public abstract ImmutableList<Double> selectedValues();

  public abstract void style();
}
