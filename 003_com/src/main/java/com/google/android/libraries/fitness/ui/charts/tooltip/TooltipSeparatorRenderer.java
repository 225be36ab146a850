/*
 * Renders the vertical line that separates items in a tooltip, with padding, thickness, height and
 * color read once in the constructor; width() reports the horizontal room it takes and render()
 * places the line inside the given bounds.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.LineAsPathDrawCommand;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;

/** Draws a vertical separator line in a tooltip. */
final class TooltipSeparatorRenderer implements TooltipDataRenderer$Renderable {
  private final float separatorPadding;
  private final float separatorWidth;
  private final float separatorHeight;
  private final Paint separatorPaint;

  public TooltipSeparatorRenderer(ResourceGetter attrs) {
    separatorPadding =
        attrs.dimension(29,
            R.dimen.tooltip_separator_padding);
    separatorWidth =
        attrs.dimension(30,
            R.dimen.tooltip_separator_width);
    separatorHeight =
        attrs.dimension(28,
            R.dimen.tooltip_separator_height);
    separatorPaint = PaintUtil.createRoundPaint(Paint.Style.STROKE,
        separatorWidth, attrs.color(27,
            R.color.tooltip_separator_color));
  }

  @Override
  public DrawCommand render(float yShift, RectF bounds) {
    // Centers the line vertically, e.g. top 0, height 40 and separatorHeight 20 give a line from
    // 10 to 30.
    float top = bounds.top + (bounds.height() - separatorHeight) / 2f;
    // With padding 4 and width 2 the stroke center is 5 past left plus yShift, the middle of the
    // 10 that width() reports.
    float cx = bounds.left + yShift + separatorPadding + separatorWidth / 2f;
    return new LineAsPathDrawCommand(cx, top, cx, top + separatorHeight, separatorPaint);
  }

  @Override
  public float width() {
    return separatorWidth + 2 * separatorPadding;
  }
}
