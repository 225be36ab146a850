package com.google.android.play.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * A rating shown as five stars filled to the rating (to the half star), or in compact mode one
 * filled star followed by the rating's number. Subclasses set mRating and refresh the description
 * and the layout themselves.
 */
public class StarRatingBar extends View {
  private static final int STAR_COUNT = 5;

  protected float mRating;
  protected String mFormattedRating = "";
  protected boolean mIsInCompactMode;
  protected boolean mShowEmptyStars = true;

  private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path starPath = new Path();
  private final float starSize;
  private final float gap;

  public StarRatingBar(Context context) {
    this(context, null);
  }

  public StarRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    starSize = 12 * density;
    gap = 2 * density;
    filledPaint.setColor(0xFF01875F);
    emptyPaint.setColor(Color.LTGRAY);
    textPaint.setColor(Color.DKGRAY);
    textPaint.setTextSize(starSize);
    updateRatingDescription();
  }

  public void setRating(float rating) {
    if (mRating != rating) {
      mRating = rating;
      updateRatingDescription();
      requestLayout();
      invalidate();
    }
  }

  public float getRating() {
    return mRating;
  }

  public void setCompactMode(boolean compactMode) {
    mIsInCompactMode = compactMode;
    requestLayout();
    invalidate();
  }

  public void setShowEmptyStars(boolean showEmptyStars) {
    mShowEmptyStars = showEmptyStars;
    requestLayout();
    invalidate();
  }

  /** The rating with one decimal, as compact mode shows it and descriptions read it. */
  protected void updateRatingDescription() {
    mFormattedRating = String.format(Locale.getDefault(), "%.1f", mRating);
  }

  /** How many star slots are drawn: one in compact mode, else five or only the filled ones. */
  private int drawnStarCount() {
    if (mIsInCompactMode) {
      return 1;
    }
    return mShowEmptyStars ? STAR_COUNT : Math.min(STAR_COUNT, (int) Math.ceil(mRating));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int stars = drawnStarCount();
    float width = stars * starSize + Math.max(0, stars - 1) * gap;
    if (mIsInCompactMode) {
      width += gap + textPaint.measureText(mFormattedRating);
    }
    setMeasuredDimension(
        resolveSize(Math.round(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(Math.round(starSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float left = getPaddingLeft();
    float top = getPaddingTop();
    int stars = drawnStarCount();
    for (int i = 0; i < stars; i++) {
      float x = left + i * (starSize + gap);
      // Compact mode's single star is always filled; otherwise star i is filled up to the rating.
      float fill = mIsInCompactMode ? 1f : Math.max(0f, Math.min(1f, mRating - i));
      setStarPath(x, top);
      canvas.drawPath(starPath, emptyPaint);
      if (fill > 0f) {
        canvas.save();
        // Halves show as the left half of the star.
        canvas.clipRect(x, top, x + starSize * (fill >= 1f ? 1f : 0.5f), top + starSize);
        canvas.drawPath(starPath, filledPaint);
        canvas.restore();
      }
    }
    if (mIsInCompactMode) {
      canvas.drawText(mFormattedRating, left + starSize + gap, top + starSize * 0.9f, textPaint);
    }
  }

  /** A five-pointed star in the square at (x, y) of side starSize. */
  private void setStarPath(float x, float y) {
    starPath.reset();
    float centerX = x + starSize / 2;
    float centerY = y + starSize / 2;
    float outer = starSize / 2;
    float inner = outer * 0.4f;
    for (int point = 0; point < 10; point++) {
      double angle = Math.PI / 5 * point - Math.PI / 2;
      float radius = point % 2 == 0 ? outer : inner;
      float px = centerX + (float) (radius * Math.cos(angle));
      float py = centerY + (float) (radius * Math.sin(angle));
      if (point == 0) {
        starPath.moveTo(px, py);
      } else {
        starPath.lineTo(px, py);
      }
    }
    starPath.close();
  }
}
