package com.google.apps.dots.android.molecule.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * An interface that allows access to the decoration methods on a RecyclerView's
 * ItemDecoration.
 */
public interface ViewDecoration {
  /**
   * Sets the offsets for the given view into {@link Rect margins}.
   */
  public void getItemOffsets(Rect margins, RecyclerView parent, View viewHolder);

  /**
   * Draws the decoration for the given view onto the {@link Canvas canvas}.
   */
  public void onDrawItem(Canvas canvas, RecyclerView parent, View viewHolder);
}
