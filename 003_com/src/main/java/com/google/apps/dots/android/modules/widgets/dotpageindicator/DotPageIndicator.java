/*
 * Draws a row of circles whose count and appearance codes come from a TrailingDotModel, and slides
 * them one spacing when scrollingCallback starts the shared animator. The animator's update
 * listener stores progress in animatedDotScrollingRatio and invalidates, so onDraw eases each dot
 * from its slot toward the next slot in the scroll direction. When the animation ends, an optional
 * Runnable runs and the ratio returns to zero. While reInitializing is set, only the selected dot
 * is drawn, gliding from its last recorded position to its new slot.
 */
package com.google.apps.dots.android.modules.widgets.dotpageindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.apps.magazines.R;

/**
 *  Page indicator that shows a row of dots and animates them as pages scroll.
 */
public final class DotPageIndicator extends View {

  /**
   * Used as the measured width once the model is initialized and to mirror x in RTL; this class
   * never assigns it.
   */
  public int calculatedWidth;

  public final int dotSpacing;
  public final int desiredDotCount;
  public final TrailingDotModel dotModel;

  private final int dotRadiusSelected;
  private final int dotRadiusDefault;
  private final int dotRadiusMini;

  private final Paint defaultDotPaint;
  private final Paint selectedDotPaint;

  /**
   * Progress runs from 0 to 1 over 200 ms and is shared by every scroll and reinitialization.
   */
  public final ValueAnimator dotScrollAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);

  /**
   * Zero means each dot rests at its own slot.
   */
  public float animatedDotScrollingRatio;

  /**
   * Offset of the selected dot's last drawn x from the view's horizontal center, where a
   * reinitialization starts from.
   */
  private float previousSelectedDotRelativeCenterX;

  private static final Interpolator EASE_INTERPOLATOR
      = PathInterpolatorCompat.create(0.42f, 0, 0.58f, 1f);

  /**
   * Multiplies dotSpacing, so 1 shifts dots by +dotSpacing before RTL mirroring, -1 by -dotSpacing
   * and 0 not at all.
   */
  private int dotScrollDirection;

  public boolean reInitializing;

  public boolean dotModelInitialized;

  public DotPageIndicator(Context context) {
    this(context, null);
  }

  public DotPageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DotPageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The attributes below are read by their index in the styleable array.
    TypedArray themedAttrs = context.obtainStyledAttributes(
      attrs,
      R.styleable.DotPageIndicator,
      defStyle, 0);

    defaultDotPaint = new Paint();
    defaultDotPaint.setColor(themedAttrs.getColor(1,
        ContextCompat.getColor(context, R.color.app_background_tertiary)));

    selectedDotPaint = new Paint();
    selectedDotPaint.setColor(
      themedAttrs.getColor(2, ContextCompat.getColor(context, R.color.app_color_material)));

    // The fallbacks are raw pixel sizes, used when the attribute is absent.
    dotRadiusSelected = themedAttrs.getDimensionPixelSize(5, 16);
    dotRadiusDefault = themedAttrs.getDimensionPixelSize(3, 12);
    dotRadiusMini = themedAttrs.getDimensionPixelSize(4, 6);
    dotSpacing = themedAttrs.getDimensionPixelSize(6, 40);
    desiredDotCount = themedAttrs.getInteger(0, 7);

    dotModel = new TrailingDotModel(new ScrollingCallback(this));

    themedAttrs.recycle();

    dotScrollAnimator.addUpdateListener(
        (valueAnimator) -> {
          animatedDotScrollingRatio = (float) valueAnimator.getAnimatedValue();
          invalidate();
        });
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The first dot sits 24 px from the start edge, and each later dot one dotSpacing further.
    int horizontalStart = 24;
    int layoutDirection = getLayoutDirection();
    for (int i = 0; i < dotModel.dotCount; i++) {
      // 2 is selected, 3 is mini, anything else is a default dot.
      int dotAppearance = dotModel.dotAppearances[i];
      Paint drawingDotPaint;
      int drawingDotPaintRadius;
      switch (dotAppearance) {
        case 2:
          drawingDotPaint = selectedDotPaint;
          drawingDotPaintRadius = dotRadiusSelected;
          break;
        case 3:
          drawingDotPaint = defaultDotPaint;
          drawingDotPaintRadius = dotRadiusMini;
          break;
        default:
          drawingDotPaint = defaultDotPaint;
          drawingDotPaintRadius = dotRadiusDefault;
      }
      // Hidden dots still advance horizontalStart so the selected dot keeps its own slot.
      if (reInitializing && dotAppearance != 2) {
        // only the selected dot is drawn while reinitializing
        horizontalStart += dotSpacing;
        continue;
      }
      float currentRight;
      if (reInitializing) {
        // For example, width 300 and a recorded offset of -20 give 130; with a slot of 104 at half
        // eased progress, the dot is drawn at 117.
        float initialRight = previousSelectedDotRelativeCenterX + calculatedWidth / 2f;
        // move the selected dot from its previous position to its new one.
        currentRight = initialRight +
            (horizontalStart - initialRight)
                * EASE_INTERPOLATOR.getInterpolation(animatedDotScrollingRatio);
      } else {
        // For example, slot 64, direction -1, spacing 40 and full progress give 24, the previous
        // slot.
        currentRight = horizontalStart + EASE_INTERPOLATOR.getInterpolation(animatedDotScrollingRatio)
            * dotScrollDirection * dotSpacing;
        if (dotAppearance == 2) {
          // Storing the offset from center keeps it meaningful if calculatedWidth changes before
          // reinitialization.
          previousSelectedDotRelativeCenterX = currentRight - (calculatedWidth / 2f);
        }
      }
      float dotDrawingCenterX = layoutDirection == LAYOUT_DIRECTION_RTL ?
          (calculatedWidth - currentRight) : currentRight;
      canvas.drawCircle(
          dotDrawingCenterX,
          getMeasuredHeight() / 2,
          drawingDotPaintRadius,
          drawingDotPaint);
      horizontalStart += dotSpacing;
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Until then, the width from super is kept.
    if (dotModelInitialized) {
      setMeasuredDimension(calculatedWidth, getMeasuredHeight());
    }
  }

  public final void scrollingCallback(int newDotScrollDirection, Runnable onComplete) {
    dotScrollDirection = newDotScrollDirection;
    // Cancelling before removing listeners lets a running animation fire its end listener, and so
    // its onComplete, before that listener is replaced.
    dotScrollAnimator.cancel();
    dotScrollAnimator.removeAllListeners();
    dotScrollAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public final void onAnimationEnd(Animator animation) {
        if (onComplete != null) {
          onComplete.run();
        }
        // onComplete runs before this reset, so the state it changes is in place for the redraw of
        // dots at rest.
        animatedDotScrollingRatio = 0;
        invalidate();
      }
    });
    dotScrollAnimator.start();
  }
}
