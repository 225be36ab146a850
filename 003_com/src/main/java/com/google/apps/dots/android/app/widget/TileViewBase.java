package com.google.apps.dots.android.app.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the tiles a {@link TabloidView} lays out.
 */
public class TileViewBase extends FrameLayout {

  public TileViewBase(Context context) {
    super(context);
  }
}
