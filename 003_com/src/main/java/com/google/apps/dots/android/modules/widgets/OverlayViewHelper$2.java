package com.google.apps.dots.android.modules.widgets;

import android.content.Context;
import android.widget.RelativeLayout;

/** The overlay window's container, made for its helper's activity. */
public final class OverlayViewHelper$2 extends RelativeLayout {
  final OverlayViewHelper helper;

  public OverlayViewHelper$2(OverlayViewHelper helper, Context context) {
    super(context);
    this.helper = helper;
  }
}
