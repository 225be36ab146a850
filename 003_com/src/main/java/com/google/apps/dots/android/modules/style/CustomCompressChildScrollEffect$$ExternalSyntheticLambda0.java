package com.google.apps.dots.android.modules.style;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * When the app bar gets window insets, maps the child's drawing rect into the app bar's
 * coordinates, above the top inset the bar draws under.
 */
final class CustomCompressChildScrollEffect$$ExternalSyntheticLambda0 implements OnApplyWindowInsetsListener {
  private final AppBarLayout appBarLayout;
  private final View view;
  private final Rect rect;

  CustomCompressChildScrollEffect$$ExternalSyntheticLambda0(AppBarLayout appBarLayout, View view, Rect rect) {
    this.appBarLayout = appBarLayout;
    this.view = view;
    this.rect = rect;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    view.getDrawingRect(rect);
    appBarLayout.offsetDescendantRectToMyCoords(view, rect);
    rect.offset(0, -insets.getSystemWindowInsetTop());
    return insets;
  }
}
