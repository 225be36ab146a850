package com.google.android.libraries.onegoogle.popovercontainer;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/** Animates a rectangle edge by edge, into the one rectangle it is given (no rectangle per frame). */
final class RectFEvaluator implements TypeEvaluator<RectF> {
  private final RectF rect;

  RectFEvaluator(RectF rect) {
    this.rect = rect;
  }

  @Override
  public RectF evaluate(float fraction, RectF startValue, RectF endValue) {
    rect.set(
        startValue.left + (endValue.left - startValue.left) * fraction,
        startValue.top + (endValue.top - startValue.top) * fraction,
        startValue.right + (endValue.right - startValue.right) * fraction,
        startValue.bottom + (endValue.bottom - startValue.bottom) * fraction);
    return rect;
  }
}
