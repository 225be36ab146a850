package com.google.apps.dots.android.modules.widgets;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * An outline of the view's bounds with rounded corners: the given radius scaled by
 * cornerRadiusFactor (0 square, 1 the full radius), so a page can round its corners as it moves.
 */
public final class RoundedCornerOutlineProvider extends ViewOutlineProvider {
  private final float radiusPx;
  public float cornerRadiusFactor = 1f;

  public RoundedCornerOutlineProvider(float radiusPx) {
    this.radiusPx = radiusPx;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx * cornerRadiusFactor);
  }
}
