/*
 * Holds the tooltip text size, inner circle stroke width and secondary text alpha, read once
 * through a ResourceGetter, plus the context that each TooltipStyleConfigs$StyleConfig uses to
 * resolve its own style attributes.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;

/** Configures common tooltip style attributes. */
public final class TooltipStyleConfigs {
  public final float textSize;
  public final float innerCircleStrokeWidth;
  public final int secondaryAlpha;
  public final Context context;

  public TooltipStyleConfigs(ResourceGetter attrs, Context context) {
    this.context = context;
    textSize =
        attrs.dimension(33, R.dimen.tooltip_text_size);
    innerCircleStrokeWidth =
        attrs.dimension(17,
            R.dimen.tooltip_inner_circle_stroke_width);
    secondaryAlpha =
        attrs.integer(26, R.integer.tooltip_secondary_alpha);
  }
}
