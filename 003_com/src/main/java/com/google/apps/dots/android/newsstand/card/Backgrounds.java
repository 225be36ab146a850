/*
 * Wraps View.setBackground in one static helper; the private constructor keeps the class from
 * being instantiated.
 */
package com.google.apps.dots.android.newsstand.card;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets a card view's background. */
final class Backgrounds {
  private Backgrounds() {}

  static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }
}
