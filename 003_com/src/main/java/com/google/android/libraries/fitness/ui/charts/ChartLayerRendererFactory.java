/*
 * Reads chart sizes, corner radii, bubble bounds, alphas and soft-gap settings once, in the
 * constructor, through ResourceGetter. It keeps them in public final fields that renderers and
 * other chart parts read. Each lookup passes a key number and a resource id to either dimension(),
 * for float lengths, or integer(), for int values. Nothing is re-read after construction, so
 * different resource values need a new factory instance.
 */
package com.google.android.libraries.fitness.ui.charts;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;

/**
 * A factory of ChartLayerRenderer objects. It's responsible holding specific styles
 * common to the different layer renderers that have been created.
 */
public final class ChartLayerRendererFactory {
  public final ChartStyleConfig chartStyleConfig;
  public final float barPadding;
  public final float minImageSize;
  public final float barCornerRadius;
  public final float barMinCornerRadius;
  public final float minBubbleSize;
  public final float maxBubbleSize;
  /**
   * The two alpha bounds and softGapAlpha come from integer() and stay ints. Every other setting
   * is a float from dimension().
   */
  public final int minBubbleAlpha;
  public final int maxBubbleAlpha;
  public final float fixedBubbleSize;
  public final int softGapAlpha;
  public final float softGapDashLen;

  public ChartLayerRendererFactory(ResourceGetter resourceGetter, ChartStyleConfig chartStyleConfig) {
    this.chartStyleConfig = chartStyleConfig;
    final float chartDefBarPadding = resourceGetter.dimension(6,
        R.dimen.chart_bar_padding);
    this.barPadding = chartDefBarPadding;

    final float chartDefMinImgSize = resourceGetter.dimension(
        18,
        R.dimen.chart_min_image_size);
    this.minImageSize = chartDefMinImgSize;

    final float chartDefBarCornerRadius = resourceGetter.dimension(
        4,
        R.dimen.chart_bar_corner_radius);
    this.barCornerRadius = chartDefBarCornerRadius;

    final float chartDefBarMinCornerRadius = resourceGetter.dimension(
        5,
        -1f);
    this.barMinCornerRadius = chartDefBarMinCornerRadius;

    final float chartDefMinBubbleSize = resourceGetter.dimension(
        17,
        R.dimen.chart_min_bubble_size);
    this.minBubbleSize = chartDefMinBubbleSize;

    final float chartDefMaxBubbleSize = resourceGetter.dimension(
        15,
        R.dimen.chart_max_bubble_size);
    this.maxBubbleSize = chartDefMaxBubbleSize;

    final int chartDefMinBubbleAlpha = resourceGetter.integer(
        16,
        R.integer.chart_min_bubble_alpha);
    this.minBubbleAlpha = chartDefMinBubbleAlpha;

    final int chartDefMaxBubbleAlpha = resourceGetter.integer(
        14,
        R.integer.chart_max_bubble_alpha);
    this.maxBubbleAlpha = chartDefMaxBubbleAlpha;

    final float chartDefFixedBubbleSize = resourceGetter.dimension(
        11,
        R.dimen.chart_fixed_bubble_size);
    this.fixedBubbleSize = chartDefFixedBubbleSize;

    final int chartDefSoftGapAlpha = resourceGetter.integer(
        19,
        R.integer.chart_soft_gap_alpha);
    this.softGapAlpha = chartDefSoftGapAlpha;

    final float chartDefSoftGapDashLen = resourceGetter.dimension(20,
        R.dimen.chart_soft_gap_dash_len);
    this.softGapDashLen = chartDefSoftGapDashLen;
  }
}
