/*
 * Draws a horizontal divider above RecyclerView items, and the adapter chooses per child whether
 * that divider is absent, full-width or indented. getItemOffsets reserves the divider's intrinsic
 * height above every item whose type is not 1. onDraw then paints the divider into that reserved
 * strip, using the child's decorated bounds. The adapter must implement the DividerTypeRetriever
 * interface or a type lookup fails, and with no adapter every item is treated as type 1.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.common.base.Preconditions;

/**
 * A divider decoration for {@link RecyclerView} whose adapter implements {@link
 * TopDividerItemDecoration$DividerTypeRetriever}.
 */
public final class TopDividerItemDecoration extends RecyclerView$ItemDecoration {
  /**
   * Its intrinsic height sets both the reserved top offset and the height of the drawn strip.
   */
  private final Drawable divider;
  private final int indentationSize;
  /**
   * Scratch rectangle reused for each drawn child and filled by getDecoratedBoundsWithMargins.
   */
  private final Rect bounds = new Rect();

  /**
   * Creates a divider item decoration with the given divider and indentation.
   *
   * @param divider the horizontal divider to be drawn.
   * @param indentationSize the indentation to be applied when the divider is indented.
   */
  public TopDividerItemDecoration(Drawable divider, int indentationSize) {
    this.divider = divider;
    this.indentationSize = indentationSize;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView$State state) {
    // Only children currently attached are visited, and types other than 2 and 3 draw nothing.
    for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
      View child = parent.getChildAt(i);

      switch (getDividerType(child, parent)) {
        case 2:
          // Full-width divider.
          drawWithIndentation(parent, child, c, 0);
          break;
        case 3:
          // Indented divider.
          drawWithIndentation(parent, child, c, indentationSize);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    // Type 1 means no divider above this item.
    if (getDividerType(view, parent) == 1) {
      return;
    }
    // Only the top edge is offset, by the divider's intrinsic height.
    outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
  }

  private static int getDividerType(View view, RecyclerView parent) {
    RecyclerView$Adapter untypedAdapter = parent.getAdapter();
    if (untypedAdapter == null) {
      return 1;
    }
    // Throws IllegalStateException when the adapter does not implement the retriever interface.
    Preconditions.checkState(untypedAdapter instanceof TopDividerItemDecoration$DividerTypeRetriever);
    TopDividerItemDecoration$DividerTypeRetriever adapter =
        (TopDividerItemDecoration$DividerTypeRetriever) untypedAdapter;
    return adapter.getDividerType$ar$edu(parent, view);
  }

  private void drawWithIndentation(RecyclerView parent, View child, Canvas canvas, int indentation) {
    // The decorated top includes the offset from getItemOffsets, so the divider lands in the strip
    // reserved above the child.
    parent.getDecoratedBoundsWithMargins(child, this.bounds);
    // Adding translationY keeps the divider moving with its child while the child is translated,
    // for example during item animations.
    int top = this.bounds.top + Math.round(child.getTranslationY());
    int bottom = top + divider.getIntrinsicHeight();
    int layoutDirection = ViewCompat.getLayoutDirection(child);
    // The indentation sits at the leading edge, so in RTL it trims the right end instead of the
    // left. Example: parent width 1000 and indentation 72 give 72 to 1000 in LTR and 0 to 928 in
    // RTL; indentation 0 gives 0 to 1000 either way.
    int start = layoutDirection == View.LAYOUT_DIRECTION_RTL ? 0 : indentation;
    int end = layoutDirection == View.LAYOUT_DIRECTION_RTL ? parent.getWidth() - indentation : parent.getWidth();
    divider.setBounds(start, top, end, bottom);
    divider.draw(canvas);
  }
}
