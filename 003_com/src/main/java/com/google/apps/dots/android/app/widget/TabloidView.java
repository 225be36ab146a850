package com.google.apps.dots.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lays out tiles one under another, in the order added.
 */
public class TabloidView extends LinearLayout {

  public TabloidView(Context context) {
    this(context, null);
  }

  public TabloidView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /** Adds the tile at this child index. */
  public void addTile(TileViewBase tile, int index) {
    addView(tile, index);
  }
}
