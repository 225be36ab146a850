/*
 * Draws a horizontal divider line at the top or bottom of a child and adds top and bottom spacing
 * through item offsets. defaultDivider fills a builder with a resource-based horizontal margin,
 * stroke and color for a given gravity. When addInset is set, the stroke width is also added as
 * vertical spacing on the divider's side, so the line gets its own room instead of overlapping the
 * content.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;

public final class DividerDecoration implements BoundItemDecoration.BoundChildDecoration {
  public static DividerDecoration$Builder defaultDivider(Context context, int gravity) {
    Resources resources = context.getResources();
    DividerDecoration$Builder builder = new DividerDecoration$Builder();
    builder.horizMarginPx = resources.getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);
    builder.dividerStrokePx = resources.getDimensionPixelOffset(R.dimen.card_divider_height);
    builder.colorRes = R.color.card_divider;
    builder.gravity = gravity;
    return builder;
  }

  private final boolean addInset;
  private final int bottomMarginPx;
  private final int colorRes;
  private final int dividerStrokePx;
  public final int gravity;
  private final int horizMarginPx;
  private Paint paint;
  private final int topMarginPx;

  public DividerDecoration(int horizMarginPx, int topMarginPx,
      int bottomMarginPx, int dividerStrokePx, int gravity, int colorRes,
      boolean addInset) {
    this.gravity = gravity;
    this.horizMarginPx = horizMarginPx;
    this.topMarginPx = topMarginPx;
    this.bottomMarginPx = bottomMarginPx;
    this.addInset = addInset;
    this.colorRes = colorRes;
    this.dividerStrokePx = dividerStrokePx;
  }

  @Override
  public void applyItemOffsets(Rect outRect, Context context) {
    outRect.top += topMarginPx;
    outRect.bottom += bottomMarginPx;
    if (addInset) {
      // A gravity other than TOP or BOTTOM adds no inset here.
      if (gravity == Gravity.TOP) {
        outRect.top += dividerStrokePx;
      } else if (gravity == Gravity.BOTTOM) {
        outRect.bottom += dividerStrokePx;
      }
    }
  }

  @Override
  public void onDrawOver(Canvas c, View child, Rect boundsUnderVC, Rect offset) {
    if (paint == null) {
      paint = new Paint();
      paint.setColor(child.getContext().getColor(colorRes));
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setStrokeWidth(dividerStrokePx);
      paint.setAntiAlias(true);
    }

    // The color is read again on every draw, so a changed resource value takes effect without
    // rebuilding the paint; the alpha follows the child's fade.
    paint.setColor(child.getContext().getColor(colorRes));
    paint.setAlpha(Math.round(255.0f * child.getAlpha()));
    int translationY = Math.round(child.getTranslationY());
    int y;
    // Every gravity except TOP puts the line near the bottom; with top 200, stroke 2, top margin 8
    // and no translation, a TOP line sits at y 210.
    if (gravity == Gravity.TOP) {
      y = boundsUnderVC.top + dividerStrokePx +
          topMarginPx + translationY;
    } else {
      y = boundsUnderVC.bottom -
          dividerStrokePx - bottomMarginPx + translationY;
    }

    // The line is shortened on each side by the offset and the horizontal margin.
    c.drawLine(boundsUnderVC.left + offset.left + horizMarginPx, y,
        boundsUnderVC.right - offset.right - horizMarginPx, y, paint);
  }

  @Override
  public final void onDrawUnder(Canvas c, View child, Rect boundsUnderVC) {}
}
