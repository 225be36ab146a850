/*
 * Builds the paints and colors for one tooltip style resource. The circle color yields a stroked
 * inner paint and a translucent filled outer paint, and the primary, secondary and highlight
 * colors each get a text paint in the tooltip font. Shared sizes and the secondary alpha come from
 * TooltipStyleConfigs, whose context also resolves the style's attributes and default resources.
 * All values are computed in the constructor and exposed as final fields.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Configures tooltip style attributes that allow different appearances for different display styles
 * within a single tooltip.
 */

public final class TooltipStyleConfigs$StyleConfig {
  /**
   * Text paint for each of PRIMARY, SECONDARY and HIGHLIGHT, built from the matching color in
   * stylesToColors.
   */
  public final ImmutableMap stylesToPaints;
  public final Paint outerCirclePaint;
  public final Paint innerCircleStrokePaint;
  public final ImmutableMap stylesToColors;
  public final int styleResId;

  public TooltipStyleConfigs$StyleConfig(TooltipStyleConfigs tooltipStyleConfigs, int styleResId) {
    this.styleResId = styleResId;
    TypedArray attrs =
        tooltipStyleConfigs.context.obtainStyledAttributes(styleResId, R.styleable.TooltipView);
    int circleColor =
        attrs.getColor(
            12,
            tooltipStyleConfigs.context.getColor(R.color.tooltip_circle_color));
    innerCircleStrokePaint =
        PaintUtil.createRoundPaint(
            Paint.Style.STROKE,
            tooltipStyleConfigs.innerCircleStrokeWidth,
            circleColor);
    // The alpha applies only to the outer fill; the inner stroke keeps the full circle color.
    outerCirclePaint =
        PaintUtil.copyWithAlpha(
            PaintUtil.createRoundPaint(
                Paint.Style.FILL,
                /* strokeWidth= */ 0f,
                circleColor),
                attrs.getInt(22,
                    tooltipStyleConfigs.context.getResources().getInteger(R.integer.tooltip_outer_circle_alpha)));
    int primaryColor =
        attrs.getColor(
            25,
            tooltipStyleConfigs.context.getColor(R.color.tooltip_primary_color));
    int highlightColor =
        attrs.getColor(
            15,
            tooltipStyleConfigs.context.getColor(R.color.tooltip_highlight_color));
    // Keeps the highlight color's RGB but swaps in the shared alpha, so highlight 0xFF3366CC with
    // secondaryAlpha 128 gives 0x803366CC.
    int secondaryColor =
        Color.argb(
            tooltipStyleConfigs.secondaryAlpha,
            Color.red(highlightColor),
            Color.green(highlightColor),
            Color.blue(highlightColor));
    stylesToColors =
        ImmutableMap.of(
            DisplayStyle.PRIMARY,
            primaryColor,
            DisplayStyle.SECONDARY,
            secondaryColor,
            DisplayStyle.HIGHLIGHT,
            highlightColor);
    ImmutableMap.Builder stylesToPaintsBuilder = new ImmutableMap.Builder();
    Typeface tooltipFont = null;
    // ResourcesCompat.getFont can throw if the font cannot be loaded and may return null; both
    // cases end with Typeface.DEFAULT.
    try {
      int tooltipFontResId =
          attrs.getResourceId(0, R.font.tooltip_font);
      tooltipFont = ResourcesCompat.getFont(tooltipStyleConfigs.context, tooltipFontResId);
    } catch (RuntimeException e) {
      // Falls back to the default typeface below.
    }
    if (tooltipFont == null) {
      tooltipFont = Typeface.DEFAULT;
    }
    Iterator styleToColorIterator = stylesToColors.entrySet().iterator();
    while (styleToColorIterator.hasNext()) {
      Map.Entry styleToColor = (Map.Entry) styleToColorIterator.next();
      Paint paint =
          PaintUtil.createLeftTextPaint(
              tooltipStyleConfigs.context,
              tooltipStyleConfigs.textSize,
              (Integer) styleToColor.getValue(),
              tooltipFont);
      stylesToPaintsBuilder.put((DisplayStyle) styleToColor.getKey(), paint);
    }
    // Keys come from a map, so no duplicate key can make buildOrThrow fail.
    stylesToPaints = stylesToPaintsBuilder.buildOrThrow();
    // Recycled only after the last read, since a TypedArray must not be used once recycled.
    attrs.recycle();
  }
}
