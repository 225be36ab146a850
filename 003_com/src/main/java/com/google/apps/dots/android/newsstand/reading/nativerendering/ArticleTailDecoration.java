/*
 * Gives each item of the article footer list side padding and fills its decorated bounds with a
 * solid colour. getItemOffsets gives the shadow view type no padding and every other type the
 * fullbleed padding, and it caps a MATCH_PARENT height at a fixed maximum. onDrawItem then fills
 * the rectangle the layout manager reports, and that rectangle includes the offsets, so the padded
 * margins are painted as well.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.molecule.widget.ViewDecoration;

/**
 * Applies the appropriate padding and visual appearance for the native rendered article view's
 * footer.
 */
final class ArticleTailDecoration implements ViewDecoration {
  private final Context context;
  /**
   * Horizontal inset in pixels, read once at construction and applied to both the left and right
   * sides.
   */
  private final int padding;
  private final Paint paint;

  public ArticleTailDecoration(Context context) {
    this.context = context;
    this.padding = context.getResources().getDimensionPixelSize(
        R.dimen.collection_view_padding_fullbleed);
    paint = new Paint();
    paint.setColor(context.getResources().getColor(R.color.home_background));
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public final void getItemOffsets(Rect outRect, RecyclerView parent, View view) {
    int padding;
    // The adapter reports layout resource ids as view types, so a view type can be compared
    // directly with a layout id.
    int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
    if (viewType == R.layout.article_tail_shadow) {
      padding = 0;
    } else {
      padding = this.padding;
    }
    outRect.set(padding, 0, padding, 0);
    // This writes into the view's own layout params, so the cap stays in place after this call; a
    // view that already has a fixed height keeps that height.
    if (view.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
      int heightLimit = context.getResources().getDimensionPixelSize(R.dimen.article_tail_max_view_height);
      view.getLayoutParams().height = heightLimit;
    }
  }

  @Override
  public final void onDrawItem(Canvas c, RecyclerView parent, View view) {
    RecyclerView$LayoutManager layoutManager = parent.getLayoutManager();
    c.drawRect(layoutManager.getDecoratedLeft(view), layoutManager.getDecoratedTop(view),
        layoutManager.getDecoratedRight(view), layoutManager.getDecoratedBottom(view), paint);
  }
}
