package com.google.apps.dots.android.modules.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

/**
 * Holds the window that an activity's overlay views are added to: created on the first overlay,
 * removed with the last one (see NSActivityImpl's addWindowOverlayView / removeWindowOverlayView).
 */
public final class OverlayViewHelper {
  /** The overlay window's background: transparent, set so the window is drawn as translucent. */
  public static final Drawable bugFixingDrawable = new ColorDrawable(Color.TRANSPARENT);

  public final Activity activity;
  /** The overlay window's container while it has children; null otherwise. */
  public RelativeLayout overlayViewContainer;

  public OverlayViewHelper(Activity activity) {
    this.activity = activity;
  }
}
