package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;

/**
 * A frame layout that draws a chart's tooltip over its children: the tooltip view is created on
 * first use and added on top, filling the width.
 */
public class TooltipFrameLayout extends FrameLayout {
  private TooltipView tooltipView;

  public TooltipFrameLayout(Context context) {
    super(context);
  }

  public TooltipFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TooltipFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The tooltip view, created and added as the top child the first time it is asked for. */
  public final TooltipView ensureTooltipView() {
    if (tooltipView == null) {
      tooltipView = new TooltipView(getContext());
      addView(tooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    return tooltipView;
  }

  /** Shows the data in the tooltip (mode 2) and redraws it. */
  public final void showTooltip(TooltipData data) {
    TooltipView view = ensureTooltipView();
    view.data = data == null ? TooltipData.DEFAULT_INSTANCE : data;
    view.tooltipMode = 2;
    view.redrawTooltip();
    view.invalidate();
  }

  /** Clears the tooltip to empty data in mode 1 and redraws it blank. */
  public final void hideTooltip() {
    TooltipView view = ensureTooltipView();
    view.data = TooltipData.DEFAULT_INSTANCE;
    view.tooltipMode = 1;
    view.redrawTooltip();
    view.invalidate();
  }
}
