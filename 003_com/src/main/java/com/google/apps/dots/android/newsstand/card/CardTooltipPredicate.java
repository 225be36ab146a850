/*
 * Filters card tooltips. It accepts only a non-null tooltip whose tooltipType_ number maps to the
 * single accepted type, and it returns false for a null tooltip.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.proto.DotsShared$CardTooltip;
import com.google.apps.dots.proto.DotsShared$CardTooltip$CardTooltipType;
import com.google.common.base.Predicate;

public final class CardTooltipPredicate implements Predicate<DotsShared$CardTooltip> {

  @Override
  public boolean apply(DotsShared$CardTooltip tooltip) {
    if (tooltip != null) {
      int tooltipType = DotsShared$CardTooltip$CardTooltipType.forNumber(tooltip.tooltipType_);
      // Accepts only tooltips of type number 2.
      return tooltipType != 0 && tooltipType == 2;
    }
    return false;
  }
}
