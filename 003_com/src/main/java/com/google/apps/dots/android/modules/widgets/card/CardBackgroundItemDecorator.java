package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.util.ViewUtil;

/**
 * Decorates cards by drawing outlines on their top, bottom, and sides. It provides padding around
 * the outline borders.
 */
public final class CardBackgroundItemDecorator extends RecyclerView$ItemDecoration {
  public static final int DEFAULT_INSET_DIMEN_RES_ID = R.dimen.card_inner_content_three_halves_padding;
  public static final int DEFAULT_MARGIN_HORIZONTAL_DIMEN_RES_ID =
      R.dimen.card_inner_padding_fullbleed;
  /**
   * Key id comes from View.generateViewId(), so it cannot collide with other keys created the same
   * way in this process.
   */
  private static final Data$Key<Integer> DK_CARD_SHAPE = Data.key(View.generateViewId());

  private final int marginHorizontal;
  private final int radius;
  private final int insetHorizontal;
  private final int insetVertical;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Reused for every child in onDraw to avoid allocating per item per frame.
   */
  private final Rect tempRect = new Rect(); // for use in onDraw()

  public CardBackgroundItemDecorator(Context context, int insetHorizontal, int insetVertical,
      int marginHorizontal, int radius) {
    this.insetHorizontal = insetHorizontal;
    this.insetVertical = insetVertical;
    this.marginHorizontal = marginHorizontal;
    this.radius = radius;

    paint.setStyle(Paint.Style.STROKE);
    float strokeWidthDp = 1.33f;
    // The cast truncates the scaled width to whole pixels.
    paint.setStrokeWidth((int) ViewUtil.dpToPx(strokeWidthDp, context.getResources()));
    paint.setColor(ContextCompat.getColor(context, R.color.card_action_button_bg_stroke));
  }

  /**
   * Registers the given item Data as the bottom of a stack of cards. I.e. its left, bottom, and
   * right edges should be drawn.
   */
  public static void addCardBottom(Data itemData) {
    // Shape is a bit mask of 2 = top, 4 = sides, 8 = bottom. Here 12 = 4 | 8.
    itemData.put(DK_CARD_SHAPE, 12);
  }

  /**
   * Registers the given item Data as the middle of a stack of cards. I.e. only its left and right
   * edges should be drawn.
   */
  public static void addCardSides(Data itemData) {
    // 4 = sides only.
    itemData.put(DK_CARD_SHAPE, 4);
  }

  /**
   * Registers the given item Data as the top of a stack of cards. I.e. its left, top, and right
   * edges should be drawn.
   */
  public static void addCardTop(Data itemData) {
    // 6 = 2 | 4, so top plus sides.
    itemData.put(DK_CARD_SHAPE, 6);
  }

  /**
   * Registers the given item Data as a single, stand-alone card. I.e. its left, top, bottom, and
   * right edges should be drawn.
   */
  public static void addSingleCard(Data itemData) {
    // 14 = 2 | 4 | 8, so every edge.
    itemData.put(DK_CARD_SHAPE, 14);
  }

  /**
   * Adds room only on the edges that get an outline. Views that are not DataViews, or that have no
   * shape, keep the default offsets.
   */
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (view instanceof DataView) {
      Data data = ((DataView) view).getData();
      if (data != null && data.containsKey(DK_CARD_SHAPE)) {
        Integer shape = data.getAsInteger(DK_CARD_SHAPE);
        if (shape != null) {
          if ((shape & 2) != 0) { // top edge
            outRect.top += insetVertical;
          }
          if ((shape & 4) != 0) { // side edges
            outRect.left += insetHorizontal;
            outRect.right += insetHorizontal;
          }
          if ((shape & 8) != 0) { // bottom edge
            outRect.bottom += insetVertical;
          }
        }
      }
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView$State state) {
    RectF rectF = new RectF();
    // One RectF per frame, reused for every corner arc.
    for (int i = 0; i < parent.getChildCount(); i++) {
      View view = parent.getChildAt(i);
      if (view instanceof DataView) {
        Data data = ((DataView) view).getData();
        if (data != null && data.containsKey(DK_CARD_SHAPE)) {
          Integer shape = data.getAsInteger(DK_CARD_SHAPE);
          if (shape != null) {
            // The outline fades with the item. For example, a view alpha of 0.5 gives round(127.5)
            // = 128.
            paint.setAlpha(Math.round(view.getAlpha() * 255.0f));
            // Bounds include the offsets from getItemOffsets, so the outline surrounds the inset
            // content.
            parent.getDecoratedBoundsWithMargins(view, tempRect);
            tempRect.left += marginHorizontal;
            tempRect.right -= marginHorizontal;
            // Draw the top border.
            if ((shape & 2) != 0) { // top edge.
              tempRect.top -= 0;
              // Each corner arc sits in a square of side 2 * radius at the matching corner.
              rectF.set(tempRect.left, tempRect.top,
                  tempRect.left + radius * 2, tempRect.top + radius * 2);
              // Top-left corner.
              canvas.drawArc(rectF, -90f, -90f, false, paint);
              // Top edge
              canvas.drawLine(tempRect.left + radius, tempRect.top, tempRect.right - radius,
                  tempRect.top, paint);
              // Top-right corner.
              rectF.set(tempRect.right - (radius * 2), tempRect.top,
                  tempRect.right, tempRect.top + (radius * 2));
              canvas.drawArc(rectF, -90f, 90f, false, paint);
              // Moves the top down past the corner arcs so the side lines start where the arcs
              // end. The top and bottom blocks must run before the side lines.
              tempRect.top += radius;
            }
            // Draw the bottom border.
            if ((shape & 8) != 0) { // bottom edge.
              tempRect.bottom += 0;
              rectF.set(tempRect.left, tempRect.bottom - (radius * 2),
                  tempRect.left + (radius * 2), tempRect.bottom);
              // Bottom-left corner.
              canvas.drawArc(rectF, 90f, 90f, false, paint);
              // Bottom edge
              canvas.drawLine(tempRect.left + radius, tempRect.bottom, tempRect.right - radius,
                  tempRect.bottom, paint);
              // Bottom-right corner.
              rectF.set(tempRect.right - (radius * 2), tempRect.bottom - (radius * 2),
                  tempRect.right, tempRect.bottom);
              canvas.drawArc(rectF, 90f, -90f, false, paint);
              // Same as the top: side lines stop where the bottom arcs begin.
              tempRect.bottom -= radius;
            }
            // Draw the left and right borders.
            if ((shape & 4) != 0) { // side edges.
              canvas.drawLine(tempRect.left, tempRect.top, tempRect.left, tempRect.bottom, paint);
              canvas.drawLine(tempRect.right, tempRect.top, tempRect.right, tempRect.bottom, paint);
            }
          }
        }
      }
    }
  }
}
