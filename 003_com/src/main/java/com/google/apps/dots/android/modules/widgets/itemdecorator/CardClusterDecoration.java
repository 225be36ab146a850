/*
 * Decorates list items so a run of them looks like one outlined, filled card. Each decoration is
 * built with flags for whether its item has the card's top edge, bottom edge and sides.
 * applyItemOffsets reserves margin space on the flagged edges. onDrawUnder fills the background
 * and onDrawOver strokes the outline; both first call setDrawRect to inset the item's bounds by
 * the same margins. Only flagged top and bottom edges get rounded corners, so an item flagged top,
 * middle items with sides only, and an item flagged bottom join into one card with rounded ends.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.apps.dots.android.modules.util.ViewUtil;

public final class CardClusterDecoration implements BoundItemDecoration.BoundChildDecoration {

  private final int marginHorizontal;
  private final int marginTop;
  private final int marginBottom;
  private final int radius;
  private final boolean hasTop;
  private final boolean hasBottom;
  private final boolean hasSides;
  private final Paint outlinePaint;
  private final Paint backgroundPaint;
  /**
   * Reused scratch rectangle. Both draw methods move its top or bottom by radius, so setDrawRect
   * must rebuild it at the start of every draw.
   */
  private final RectF drawRect;

  public CardClusterDecoration(Context context, boolean hasTop, boolean hasSides, boolean hasBottom) {

    outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    drawRect = new RectF();

    this.hasTop = hasTop;
    this.hasBottom = hasBottom;
    this.hasSides = hasSides;

    Resources resources = context.getResources();

    // Initialize dimens
    marginHorizontal = resources.getDimensionPixelOffset(R.dimen.card_inner_padding_fullbleed);
    marginTop = resources.getDimensionPixelOffset(R.dimen.card_inner_content_padding);
    marginBottom = resources.getDimensionPixelOffset(R.dimen.card_inner_content_three_halves_padding);
    radius = resources.getDimensionPixelOffset(R.dimen.card_corner_radius);

    // Initialize colors
    outlinePaint.setStyle(Paint.Style.STROKE);
    // The int cast truncates the converted 1.33dp toward zero before it becomes the stroke width.
    int outlineStrokePx = (int) ViewUtil.dpToPx(1.33f, resources);
    outlinePaint.setStrokeWidth(outlineStrokePx);
    outlinePaint.setColor(ContextCompat.getColor(context, R.color.card_outline_day_only));

    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(ContextCompat.getColor(context, R.color.card_background));
  }

  /** Copy the bounds from rect into drawRect and then adjust for margins. */
  private void setDrawRect(Rect rect) {
    drawRect.left = rect.left;
    drawRect.right = rect.right;
    drawRect.top = rect.top;
    drawRect.bottom = rect.bottom;

    if (hasTop) {
      drawRect.top += marginTop;
    }

    if (hasBottom) {
      drawRect.bottom -= marginBottom;
    }

    // Sides inset both edges. For example, bounds 0 to 1000 with marginHorizontal 16 become 16 to
    // 984.
    if (hasSides) {
      drawRect.left += marginHorizontal;
      drawRect.right -= marginHorizontal;
    }
  }

  @Override
  public void applyItemOffsets(Rect outRect, Context context) {
    // Uses the same flags and margins as setDrawRect. Note that left and right both grow by
    // marginHorizontal.
    if (hasTop) {
      outRect.top += marginTop;
    }

    if (hasBottom) {
      outRect.bottom += marginBottom;
    }

    if (hasSides) {
      outRect.left += marginHorizontal;
      outRect.right += marginHorizontal;
    }
  }

  @Override
  public void onDrawOver(Canvas canvas, View view, Rect placementInCanvas, Rect symbolDrawBounds) {
    // The color is resolved again from the view's context on each draw, so a change in the
    // resolved resource value is picked up without rebuilding the decoration.
    outlinePaint.setColor(ContextCompat.getColor(view.getContext(), R.color.card_outline_day_only));
    setDrawRect(placementInCanvas);

    if (hasTop) {
      RectF ovalTopLeft =
          new RectF(
              drawRect.left,
              drawRect.top,
              drawRect.left + radius + radius,
              drawRect.top + radius + radius);

      // Angles start at 3 o'clock and run clockwise. Starting at -90 (12 o'clock) and sweeping -90
      // traces the top-left quarter to 9 o'clock.
      canvas.drawArc(ovalTopLeft, -90, -90, false, outlinePaint);

      canvas.drawLine(
          drawRect.left + radius,
          drawRect.top,
          drawRect.right - radius,
          drawRect.top,
          outlinePaint);

      ovalTopLeft.set(
          drawRect.right - radius - radius,
          drawRect.top,
          drawRect.right,
          drawRect.top + radius + radius);

      // From 12 o'clock, sweeping +90 to 3 o'clock traces the top-right corner.
      canvas.drawArc(ovalTopLeft, -90, 90, false, outlinePaint);

      // Moves the side lines' start below the corner arcs. For example, top 24 with radius 8
      // starts the sides at 32, where the arcs end.
      drawRect.top += radius;
    }

    if (hasBottom) {
      RectF ovalBottomLeft =
          new RectF(
              drawRect.left,
              drawRect.bottom - radius - radius,
              drawRect.left + radius + radius,
              drawRect.bottom);

      // From 6 o'clock, sweeping +90 to 9 o'clock traces the bottom-left corner.
      canvas.drawArc(ovalBottomLeft, 90, 90, false, outlinePaint);

      canvas.drawLine(
          drawRect.left + radius,
          drawRect.bottom,
          drawRect.right - radius,
          drawRect.bottom,
          outlinePaint);

      ovalBottomLeft.set(
          drawRect.right - radius - radius,
          drawRect.bottom - radius - radius,
          drawRect.right,
          drawRect.bottom);

      // From 6 o'clock, sweeping -90 to 3 o'clock traces the bottom-right corner.
      canvas.drawArc(ovalBottomLeft, 90, -90, false, outlinePaint);

      // Ends the side lines where the bottom arcs begin, mirroring the top adjustment.
      drawRect.bottom -= radius;
    }

    if (hasSides) {
      canvas.drawLine(drawRect.left, drawRect.top, drawRect.left, drawRect.bottom, outlinePaint);
      canvas.drawLine(
          drawRect.right, drawRect.top, drawRect.right, drawRect.bottom, outlinePaint);
    }
  }

  @Override
  public void onDrawUnder(Canvas canvas, View view, Rect placementInCanvas) {
    backgroundPaint.setColor(ContextCompat.getColor(view.getContext(), R.color.card_background));

    // adjust rect based on margins
    setDrawRect(placementInCanvas);

    // draw background
    if (hasTop) {
      // With both edges, a single rounded rectangle covers the whole card.
      if (hasBottom) {
        canvas.drawRoundRect(drawRect, radius, radius, backgroundPaint);
      } else {
        // The rounded fill is drawn first. A square fill from radius below the top then covers its
        // lower rounded corners, leaving only the top corners rounded.
        canvas.drawRoundRect(drawRect, radius, radius, backgroundPaint);
        drawRect.top += radius;
        canvas.drawRect(drawRect, backgroundPaint);
      }
    } else if (hasBottom) {
      // Mirror of the top-only case: the square fill stops radius above the bottom, so only the
      // bottom corners stay rounded.
      canvas.drawRoundRect(drawRect, radius, radius, backgroundPaint);
      drawRect.bottom -= radius;
      canvas.drawRect(drawRect, backgroundPaint);
    } else {
      // A middle item gets a plain rectangle, so it joins its neighbours without gaps at the
      // corners.
      canvas.drawRect(drawRect, backgroundPaint);
    }
  }
}
