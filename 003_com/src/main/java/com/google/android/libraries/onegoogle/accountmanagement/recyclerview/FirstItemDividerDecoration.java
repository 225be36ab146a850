package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * An item decoration that draws a divider above the first visible child of the RecyclerView. The
 * divider moves together with that child.
 */
public final class FirstItemDividerDecoration extends RecyclerView$ItemDecoration {

  private final Drawable divider;
  /**
   * Reused on every draw to avoid allocating a Rect per frame.
   */
  private final Rect bounds = new Rect();
  private final View hostingView;

  /** Create a decoration drawing the {@code divider} above the first child of a RecyclerView. */
  public FirstItemDividerDecoration(View hostingView, Drawable divider) {
    super();
    this.hostingView = hostingView;
    this.divider = divider;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // Reserve room for the divider above the first child.
    if (parent.getChildAt(0) == view) {
      // Only the child at index 0 is offset, which is the first attached child, so after scrolling
      // the divider sits above the first visible row.
      outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView rv, RecyclerView$State state) {

    // Draw the divider above the first child.
    if (rv.getChildCount() == 0) {
      return;
    }

    View firstChild = rv.getChildAt(0);

    Rect bounds = this.bounds;
    rv.getDecoratedBoundsWithMargins(firstChild, bounds);
    // Adding translationY makes the divider follow the row while it animates. For example, top 40
    // with translationY 12.6 gives 53.
    int dividerTop = bounds.top + Math.round(firstChild.getTranslationY());
    int dividerBottom = dividerTop + divider.getIntrinsicHeight();

    if (ViewCompat.getLayoutDirection(hostingView) == ViewCompat.LAYOUT_DIRECTION_RTL) {
      // Spans the full RecyclerView width, ignoring its padding.
      divider.setBounds(0, dividerTop, rv.getWidth(), dividerBottom);
    } else {
      divider.setBounds(0, dividerTop, rv.getWidth(), dividerBottom);
    }
    divider.draw(canvas);
  }
}
