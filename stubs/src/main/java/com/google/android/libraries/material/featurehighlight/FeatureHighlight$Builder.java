// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
// Defaults not set by a caller are plain ones (0, no colour lists, scale 1, the pulse with inner circle).
package com.google.android.libraries.material.featurehighlight;

import android.content.res.ColorStateList;

/** Collects the look and texts of a feature highlight around the view its finder finds. */
public final class FeatureHighlight$Builder {
  public final ViewFinder targetViewFinder;
  public int targetViewTintColor;
  public CharSequence headerText;
  public ColorStateList headerTextColor;
  public CharSequence bodyText;
  public ColorStateList bodyTextColor;
  public CharSequence dismissActionText;
  public ColorStateList dismissActionTextColor;
  public ColorStateList dismissActionRippleColor;
  public ColorStateList dismissActionStrokeColor;
  public int dismissActionTextAlignment;
  public int dismissActionButtonAlignment;
  public ColorStateList dismissActionButtonBackgroundColor;
  public int outerColor;
  public int pulseInnerColor;
  public int pulseOuterColor;
  public int scrimColor;
  public float targetScale = 1f;
  public boolean targetShadowEnabled;
  public PulseAnimationType pulseAnimationType = PulseAnimationType.PULSE_WITH_INNER_CIRCLE;
  public FeatureHighlightStyle featureHighlightStyle;
  public int themeOverlay;

  public FeatureHighlight$Builder(ViewFinder targetViewFinder) {
    this.targetViewFinder = targetViewFinder;
  }

  /** The pulse's inner and outer colours. */
  public final void setPulseColor$ar$ds(int innerColor, int outerColor) {
    this.pulseInnerColor = innerColor;
    this.pulseOuterColor = outerColor;
  }

  public final void setHeaderTextColor$ar$ds(int color) {
    this.headerTextColor = ColorStateList.valueOf(color);
  }

  public final void setBodyTextColor$ar$ds(int color) {
    this.bodyTextColor = ColorStateList.valueOf(color);
  }

  public final void setDismissActionTextColor$ar$ds(int color) {
    this.dismissActionTextColor = ColorStateList.valueOf(color);
  }

  public final void setDismissActionRippleColor$ar$ds(int color) {
    this.dismissActionRippleColor = ColorStateList.valueOf(color);
  }

  public final void setDismissActionStrokeColor$ar$ds(int color) {
    this.dismissActionStrokeColor = ColorStateList.valueOf(color);
  }

  public final void setDismissActionButtonBackgroundColor$ar$ds(int color) {
    this.dismissActionButtonBackgroundColor = ColorStateList.valueOf(color);
  }
}
