package com.google.apps.dots.android.modules.widgets.dancingbars;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;

public class DancingBarsWidget extends View {
  private static final RectF[] barRects = new RectF[3];

  // The relative values of the three bars for different snapshots in the animation.
  private static final float[][] BAR_ANIMATION_VALUES = {
    {
      0.65818447F, 0.082252204F, 0.78804797F, 0.43116587F,
      0.37627524F, 0.65818447F
    },
    {
      0.73925245F, 0.832141F, 0.45162535F, 0.20424879F,
      0.45205885F, 0.73925245F
    },
    {
      0.44814694F, 0.83808714F, 0.88152313F, 0.462507F,
      0.8350299F, 0.44814694F
    }
  };

  /** Animators for animating the heights of the bars. */
  private ValueAnimator[] valueAnimators;

  /** The values that the value animators will take and that control the bar heights. */
  public float[] animationValues;

  private Paint paint;

  private final float barPaddingPx;
  private final float barCornerRadiusPx;

  public DancingBarsWidget(Context context) {
    this(context, null);
  }

  public DancingBarsWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DancingBarsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    Resources res = context.getResources();

    // Index 0 is the fill color and index 1 the bar spacing, each falling back to a resource
    // default.
    TypedArray ta =
        context.obtainStyledAttributes(attrs, R$styleable.DancingBarsWidget, defStyleAttr, 0);
    // Fill color of the bars.
    int color = ta.getColor(0, res.getColor(R.color.dancing_bars_fill_color));

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);

    // Spacing between the bars.
    barPaddingPx =
        ta.getDimensionPixelSize(
            1,
            res.getDimensionPixelSize(R.dimen.default_dancing_bar_spacing));
    ta.recycle();

    barCornerRadiusPx = res.getDimensionPixelSize(R.dimen.dancing_bar_corner_radius);

    animationValues = new float[3];
    valueAnimators = new ValueAnimator[3];

    // Row i of BAR_ANIMATION_VALUES drives bar i; each row ends on its starting value, so the
    // infinite 1.5 second repeat loops without a jump.
    for (int i = 0; i < 3; i++) {
      // Create ValueAnimators to animate the heights of the bars.
      valueAnimators[i] = ValueAnimator.ofFloat(BAR_ANIMATION_VALUES[i]);
      valueAnimators[i].setRepeatCount(ValueAnimator.INFINITE);
      valueAnimators[i].setDuration(1500L);

      barRects[i] = new RectF();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    float w = canvas.getWidth();
    float marginLeftPx = getPaddingLeft();
    float marginRightPx = getPaddingRight();
    int h = canvas.getHeight() - getPaddingBottom() - getPaddingTop();

    int x = getPaddingLeft();

    // Example: width 300, no side padding, barPaddingPx 6 gives barWidth (300 - 12) / 3 = 96, and
    // x steps by round(102) = 102.
    for (int i = 0; i < 3; i++) {
      // Width that remains after we take off the desired bar padding and screen margins.
      float wn = w - (2 * barPaddingPx) - marginLeftPx - marginRightPx;
      // Width of a single bar.
      float barWidth = wn / 3;

      RectF rect = barRects[i];
      // A value is the filled fraction of the inner height, grown up from the bottom: with h = 100
      // and value 0.75, the top sits 25 px below the top padding.
      rect.set(x, getPaddingTop() + (h * (1 - animationValues[i])), x + barWidth,
          canvas.getHeight() - getPaddingBottom());
      canvas.drawRoundRect(rect, barCornerRadiusPx, barCornerRadiusPx, paint);

      x = x + Math.round(barWidth + barPaddingPx);
    }
  }

  /**
   * Set to {@code true} to enable starting and stopping the animation when the window visibility
   * changes.
   */
  public boolean animateOnWindowVisible;

  @Override
  protected final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // Any other visibility, or the flag being false, cancels the animators.
    if (animateOnWindowVisible && visibility == View.VISIBLE) {
      startAnimation();
    } else {
      stopAnimationInternal();
    }
  }

  /**
   * Starts only if the window is visible now, but always sets the flag so the next change to
   * VISIBLE starts it.
   */
  public final void startAnimation() {
    if (getWindowVisibility() == View.VISIBLE) {
      for (int i = 0; i < valueAnimators.length; i++) {
        ValueAnimator valueAnimator = valueAnimators[i];
        final int animatorPosition = i;
        // Each start adds a listener; stopAnimationInternal removes all of them before cancelling.
        valueAnimator.addUpdateListener(
            new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animationValues[animatorPosition] = (Float) valueAnimator.getAnimatedValue();
                invalidate();
              }
            });
        valueAnimator.start();
      }
    }
    animateOnWindowVisible = true;
  }

  /**
   * Stops the animators and clears the flag, so the next change to VISIBLE does not restart them
   * (the pair EmbedVideoMeterView.stopDancing runs).
   */
  public final void stopAnimation() {
    stopAnimationInternal();
    animateOnWindowVisible = false;
  }

  public final void stopAnimationInternal() {
    for (int i = 0; i < valueAnimators.length; i++) {
      ValueAnimator valueAnimator = valueAnimators[i];
      valueAnimator.removeAllUpdateListeners();
      valueAnimator.cancel();
    }
  }
}
