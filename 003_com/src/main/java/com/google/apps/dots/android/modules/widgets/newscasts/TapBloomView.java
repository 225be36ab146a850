package com.google.apps.dots.android.modules.widgets.newscasts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The TapBloomView provides a visual response to a the user pressing the View.
 */
public class TapBloomView extends View {

  // The center coordinates of the ripple.
  public int tapX;
  public int tapY;
  // The Paint used to draw the ripple.
  private Paint paint = new Paint();
  // The effect produced by the ripple is created by a starting and ending
  // transform for the color and size. The animation interpolates between these two
  // values.
  //
  // Start HSV color and end HSV color values.
  private float[] startHSVColor;
  private float[] endHSVColor;
  // To avoid constantly allocating and freeing arrays, we have a temporary array to hold the
  // intermediate results of the interpolation and use it with
  // Color#HSVToColor(int, float[]).
  private float[] tempHSVColor;

  // Start and end alpha values.
  private int startAlpha;
  private int endAlpha;

  // Starting and ending ripple size.
  private int startSize;
  private int endSize;

  // The current color and size of the ripple (changed to reflect interpolation in animations).
  private int currentColor;
  private int currentSize;


  public TapBloomView(Context context) {
    this(context, null);
  }

  public TapBloomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TapBloomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Initialize the defaults for the effect
    this.paint.setStyle(Paint.Style.FILL);
    // These must exist before setBloomAnimationFraction runs below, since it reads the start and
    // end colors and writes tempHSVColor.
    startHSVColor = new float[3];
    endHSVColor = new float[3];
    tempHSVColor = new float[3];
    startAlpha = Color.alpha(0x26FFFFFF);
    endAlpha = Color.alpha(0x00FFFFFF);
    // Both colors are white, so their HSV components are equal and only the alpha changes over the
    // animation.
    Color.colorToHSV(0x26FFFFFF, startHSVColor);
    Color.colorToHSV(0x00FFFFFF, endHSVColor);
    // These are circle radii in pixels, not diameters.
    startSize = 40;
    endSize = 1200;

    // Use the setter to initialize values so that paint is set correctly.
    setBloomAnimationFraction(0);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.paint.setColor(this.currentColor);
    // The circle is centered on the tap point and may extend past the view, so only the part
    // inside the bounds or clip is visible.
    canvas.drawCircle(this.tapX, this.tapY, this.currentSize, this.paint);
  }

  /**
   * The view always takes whatever size the spec carries, whatever its mode. Under UNSPECIFIED
   * that size may be 0, which the clamp raises to 1.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int width = MeasureSpec.getSize(widthMeasureSpec);
    final int height = MeasureSpec.getSize(heightMeasureSpec);
    // Ensure the minimum size is 1.
    setMeasuredDimension(Math.max(1, width), Math.max(1, height));
  }

  /**
   * Sets the effect values for the ripple based on the timing fraction of the animation (the
   * percentage of the animation that has completed).
   * <p>
   * This method updates the {@link #currentSize} and {@link #currentColor} instance variables,
   * which are used by the {@link #onDraw(Canvas)} method to draw the moving circle.
   *
   * @param value timing fraction for the ValueAnimator
   */
  public final void setBloomAnimationFraction(float value) {
    // Calculate the new color and alpha values of the ripple based on the current value
    // of the timing fraction (interpolating from the start alpha to the end alpha).
    int start = this.startAlpha;
    // The fraction is not clamped, so values outside 0..1 extrapolate both color and size.
    int end = this.endAlpha;
    this.tempHSVColor[0] = this.startHSVColor[0] + ((this.endHSVColor[0] - this.startHSVColor[0]) * value);
    this.tempHSVColor[1] = this.startHSVColor[1] + ((this.endHSVColor[1] - this.startHSVColor[1]) * value);
    this.tempHSVColor[2] = this.startHSVColor[2] + ((this.endHSVColor[2] - this.startHSVColor[2]) * value);
    // The alpha is truncated toward zero. At fraction 0.5 the radius is 40 + (int)(1160*0.5) =
    // 620.
    this.currentColor = Color.HSVToColor(start + (int) ((end - start) * value), this.tempHSVColor);

    // Calculate the new size of the ripple based on the current value
    // of the animation's timing fraction (increasing in size).
    this.currentSize = this.startSize + (int) ((this.endSize - this.startSize) * value);
  }
}
