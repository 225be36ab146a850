/*
 * Paints, under a child, a vertical gradient that runs from the given color at the child's top to
 * transparent at its bottom, plus a 1dp divider line along the top edge. Both use the child's
 * translation and alpha, so they move and fade with it during animations.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.apps.dots.android.modules.util.ViewUtil;

public final class GradientBackgroundDecoration implements BoundItemDecoration.BoundChildDecoration {
  private final Paint paint;
  private final Paint linePaint;
  private LinearGradient shader;
  private int lastChildHeight;
  private final int startColor;
  private final int lineThickness;
  private final Rect drawRect = new Rect();

  public GradientBackgroundDecoration(Context context, int startColor) {
    this.startColor = startColor;
    paint = new Paint();
    paint.setDither(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);

    linePaint = new Paint();
    lineThickness = (int) ViewUtil
        .dpToPx(1, context.getResources());
    linePaint.setColor(context.getColor(R.color.card_divider));
  }

  @Override
  public void onDrawUnder(Canvas canvas, View view, Rect boundsUnderVC) {
    // Rebuild the gradient only when the child's height changes.
    if (lastChildHeight != view.getHeight()) {
      lastChildHeight = view.getHeight();
      // Gradient coordinates run from 0 to the child height, so the canvas is moved to the child's
      // top before filling; CLAMP keeps the end colors outside that span.
      shader = new LinearGradient(0, 0, 0, lastChildHeight, startColor, 0,
          Shader.TileMode.CLAMP);
      paint.setShader(shader);
    }

    ViewGroup parent = (ViewGroup) view.getParent();
    int translationY = (int) view.getTranslationY();
    int top = boundsUnderVC.top + translationY;
    int bottom = top + lineThickness;

    linePaint.setAlpha(Math.round(255.0f * view.getAlpha()));
    canvas.drawRect(boundsUnderVC.left, top,
        boundsUnderVC.right, bottom, linePaint);

    paint.setAlpha(Math.round(255.0f * view.getAlpha()));
    // Save and restore keep the translation within this drawing, so later decorations get the
    // canvas unchanged.
    int saveCount = canvas.save();
    canvas.translate(0, boundsUnderVC.top);

    Rect drawRect = this.drawRect;
    drawRect.top = 0;
    drawRect.left = 0;
    // The fill spans the parent's full width rather than only the child's bounds.
    drawRect.right = parent.getWidth();
    drawRect.bottom = view.getHeight();
    // Offsetting by the translation keeps the filled area lined up with the child's animated
    // position.
    drawRect.offset((int)view.getTranslationX(), translationY);

    canvas.drawRect(drawRect, paint);
    canvas.restoreToCount(saveCount);
  }

  @Override
  public final void applyItemOffsets(Rect outRect, Context context) {}

  @Override
  public final void onDrawOver(Canvas c, View child, Rect boundsUnderVC,
      Rect offset) {}
}
