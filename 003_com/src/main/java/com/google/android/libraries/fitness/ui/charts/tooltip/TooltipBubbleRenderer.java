/*
 * Builds, once at construction, the paints and sizes used to draw a tooltip bubble, its dashed
 * connector line and its indicator circles. Each value comes from a ResourceGetter lookup that
 * pairs an attribute index with a dimen or color resource, and the final fields are then read by
 * drawing code.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;

public final class TooltipBubbleRenderer {
    public final Paint innerCircleFillPaint;
    public final float innerCircleRadius;
    public final Paint linePaint;
    public final float outerCircleRadius;
    private final float shadowRadius;
    public final float tipHeight;
    public final float tipWidth;
    public final Paint tooltipPaint;

    public TooltipBubbleRenderer(ResourceGetter resourceGetter) {
        // The numeric arguments below are attribute indices into R$styleable.TooltipView.
        int[] tooltipViewAttrs = R$styleable.TooltipView;
        this.tipHeight = resourceGetter.dimension(34, R.dimen.tooltip_tip_height);
        this.tipWidth = resourceGetter.dimension(35, R.dimen.tooltip_tip_width);
        this.shadowRadius = resourceGetter.dimension(32, R.dimen.tooltip_shadow_radius);
        int shadowColor = resourceGetter.color(31, R.color.tooltip_shadow_color);
        int backgroundColor = resourceGetter.color(10, R.color.tooltip_background_color);
        Paint basePaint = PaintUtil.createBasePaint$ar$ds(backgroundColor);
        this.tooltipPaint = basePaint;
        // Zero x and y offsets make the blurred shadow spread evenly around the bubble. This also
        // changes tooltipPaint, since it is the same object as basePaint.
        basePaint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, shadowColor);
        float lineThickness = resourceGetter.dimension(21, R.dimen.tooltip_line_thickness);
        int lineColor = resourceGetter.color(20, R.color.tooltip_line_color);
        float dashLength = resourceGetter.dimension(13, R.dimen.tooltip_dash_len);
        Paint roundPaint = PaintUtil.createRoundPaint$ar$ds(Paint.Style.STROKE, lineThickness, lineColor);
        this.linePaint = roundPaint;
        // The dash pattern is dashLength drawn and twice dashLength skipped, starting at phase 0;
        // for example, 4 gives 4 on and 8 off.
        roundPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength + dashLength}, 0.0f));
        this.innerCircleRadius = resourceGetter.dimension(16, R.dimen.tooltip_inner_circle_radius);
        this.outerCircleRadius = resourceGetter.dimension(23, R.dimen.tooltip_outer_circle_radius);
        // The fill uses the bubble's background color. The 0 stroke width has no effect on a FILL
        // paint.
        this.innerCircleFillPaint = PaintUtil.createRoundPaint$ar$ds(Paint.Style.FILL, 0.0f, backgroundColor);
    }
}
