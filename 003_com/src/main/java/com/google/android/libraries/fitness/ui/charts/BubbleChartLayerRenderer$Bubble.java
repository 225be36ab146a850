package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;

/** Where and how one value's bubble is drawn: its circle, its paints and its day label. */
final class BubbleChartLayerRenderer$Bubble {
  final float x;
  final float y;
  final float radius;
  final Paint shapePaint;
  final Paint labelPaint;
  final String label;

  BubbleChartLayerRenderer$Bubble(float x, float y, float radius, Paint shapePaint, Paint labelPaint, String label) {
    this.x = x;
    this.y = y;
    this.radius = radius;
    this.shapePaint = shapePaint;
    this.labelPaint = labelPaint;
    this.label = label;
  }
}
