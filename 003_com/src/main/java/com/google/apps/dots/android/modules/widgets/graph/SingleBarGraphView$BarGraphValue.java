package com.google.apps.dots.android.modules.widgets.graph;

/**
 * One bar of the graph: its label text, its share (numerical value) of the total, and its colour;
 * width is the drawn width in pixels, set when the bars are laid out (0 draws nothing).
 */
final class SingleBarGraphView$BarGraphValue {
  final String text;
  final float numericalValue;
  final int barColor;
  float width;

  SingleBarGraphView$BarGraphValue(String text, float numericalValue, int barColor) {
    this.text = text;
    this.numericalValue = numericalValue;
    this.barColor = barColor;
  }
}
