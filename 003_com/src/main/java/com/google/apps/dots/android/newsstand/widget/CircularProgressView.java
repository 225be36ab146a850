package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.newsstand.R;

/**
 * Simple view to display a circular progress bar with the progress displayed as a number in the
 * center of the view.
 * <p>
 * This view can be configured through the following custom attributes:
 * <ul>
 * <li>progressBarWidth - the width of the progress bar arc</li>
 * <li>textSizeFactor - the factor which controls how large the text will be within the circle. The
 * size of the text will be this fraction of the height of the view</li>
 * <li>textColor - the color to be used for the center text.</li>
 * <li>progressBarColor - the color to be used for the progress arc.</li>
 * <li>remainingProgressColor - the color to be used for the remaining arc.</li>
 * </ul>
 * <p>
 * Other aspects of the view can be controlled programmatically.
 */
public class CircularProgressView extends View {

  /**
   * Raw pixels, not dp. Used only when progressBarWidth is not set.
   */
  private static final int DEFAULT_ARC_STROKE_WIDTH_PX = 10;
  private static final float DEFAULT_TEXT_SIZE_FACTOR = 0.6f; // 60% of the height
  private static final int DEFAULT_MAX_PROGRESS = 100;

  private final RectF ovalDrawRect = new RectF();
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint remainingProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private int maxProgress;
  private int progress;

  private int inset;
  private int progressBarWidth;

  private int textColor;
  private int progressBarColor;
  private int remainingProgressColor;

  private float textSizeFactor;

  /**
   * Added to progress only for the arc angle, never for the text. Lets the arc move between whole
   * progress values.
   */
  private float progressOffset;

  public CircularProgressView(Context context) {
    this(context, null);
  }

  public CircularProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // inset and maxProgress are also read here, alongside the attributes listed above.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

    progressBarWidth = array.getDimensionPixelSize(R.styleable.CircularProgressView_progressBarWidth,
        DEFAULT_ARC_STROKE_WIDTH_PX);
    textSizeFactor = array.getFloat(R.styleable.CircularProgressView_textSizeFactor,
        DEFAULT_TEXT_SIZE_FACTOR);
    maxProgress = array.getInteger(R.styleable.CircularProgressView_maxProgress,
        DEFAULT_MAX_PROGRESS);
    textColor = array.getColor(R.styleable.CircularProgressView_textColor, Color.DKGRAY);
    progressBarColor = array.getColor(R.styleable.CircularProgressView_progressBarColor,
        Color.LTGRAY);
    remainingProgressColor = array.getColor(R.styleable.CircularProgressView_remainingProgressColor,
        Color.TRANSPARENT);
    inset = array.getDimensionPixelSize(R.styleable.CircularProgressView_inset, 0);

    array.recycle();

    // Must run after the attributes are read, because the paints copy the colors and stroke width
    // from them.
    init();
  }

  private void init() {
    textPaint.setColor(textColor);
    textPaint.setTypeface(NSFont.BOLD_SANS.getTypeface());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      textPaint.setLetterSpacing(-0.05f);
    }

    progressBarPaint.setAntiAlias(true);
    progressBarPaint.setStrokeCap(Paint.Cap.BUTT);
    progressBarPaint.setStyle(Paint.Style.STROKE);
    progressBarPaint.setStrokeWidth(progressBarWidth);
    progressBarPaint.setColor(progressBarColor);

    // Copies every setting of the progress paint, so it must follow that setup. Only the color
    // differs.
    remainingProgressPaint.set(progressBarPaint);
    remainingProgressPaint.setColor(remainingProgressColor);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Text size is a fraction of the height inside the inset. Height 100, inset 10 and factor 0.6
    // give round(80 * 0.6) = 48.
    textPaint.setTextSize(Math.round((getMeasuredHeight() - (inset * 2)) * textSizeFactor));
    // The stroke is centered on the oval, so insetting by a full stroke width leaves half a stroke
    // of margin. With width 100, stroke 10 and inset 0, the oval spans 10 to 90.
    ovalDrawRect.set(progressBarWidth + inset, progressBarWidth + inset,
        getMeasuredWidth() - progressBarWidth - inset,
        getMeasuredHeight() - progressBarWidth - inset);
  }

  private String progressString;

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawArc(ovalDrawRect, 0, 360, false, remainingProgressPaint);
    // Float division, since progressOffset is a float. Progress 25 with max 100 gives 90 degrees.
    int angle = Math.round((progress + progressOffset) / maxProgress * 360);
    // -90 starts the arc at the top; a positive sweep runs clockwise.
    canvas.drawArc(ovalDrawRect, -90, angle, false, progressBarPaint);
    // No text is drawn until setProgress has been called once.
    if (progressString != null) {
      float textWidth = textPaint.measureText(progressString);
      int xPos = canvas.getWidth() / 2 - Math.round(textWidth / 2);
      // Ascent is negative, so subtracting half of descent + ascent moves the baseline down to
      // center the glyphs vertically.
      int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));

      canvas.drawText(progressString, xPos, yPos, textPaint);
    }
  }

  public void setProgress(int progress) {
    this.progress = progress;
    this.progressString = Integer.toString(progress);
    invalidate();
  }

  public int getProgress() {
    return progress;
  }

  public void setMaxProgress(int max) {
    maxProgress = max;
    invalidate();
  }

  public int getMaxProgress() {
    return maxProgress;
  }

  public void setTextColorFilter(PorterDuffColorFilter colorFilter) {
    textPaint.setColorFilter(colorFilter);
    invalidate();
  }

  public void setProgressBarColorColorFilter(PorterDuffColorFilter colorFilter) {
    progressBarPaint.setColorFilter(colorFilter);
    invalidate();
  }

  public void setRemainingProgressColorFilter(PorterDuffColorFilter colorFilter) {
    remainingProgressPaint.setColorFilter(colorFilter);
    invalidate();
  }

  @Keep
  public void setProgressOffset(float progressOffset) {
    this.progressOffset = progressOffset;
    invalidate();
  }
}
