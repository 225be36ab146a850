package unnamed;

import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;

/** A card row's tooltip: the view, once inflated from its stub (null before). */
public class CardTooltipState {
  public TooltipView tooltipView;
}
