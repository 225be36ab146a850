// Stand-in for Material's ChipDrawable (written for the people picker's chips): the chip's
// rounded background in its background colour with a stroke, and the size and padding of its
// close icon.
package com.google.android.material.chip;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ChipDrawable extends Drawable {
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private ColorStateList chipBackgroundColor;
  private ColorStateList chipStrokeColor;
  private float chipStrokeWidth = 1f;
  private float closeIconSize;
  private float closeIconEndPadding;
  public CharSequence closeIconContentDescription;

  public ChipDrawable() {
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  public void setChipBackgroundColor(ColorStateList color) {
    chipBackgroundColor = color;
    invalidateSelf();
  }

  public ColorStateList getChipBackgroundColor() {
    return chipBackgroundColor;
  }

  public void setChipStrokeColor(ColorStateList color) {
    chipStrokeColor = color;
    invalidateSelf();
  }

  public ColorStateList getChipStrokeColor() {
    return chipStrokeColor;
  }

  /**
   * The close icon's size and padding, like the start paddings further down, are only stored in
   * this stub and change neither drawing nor size, unlike Material, where they lay out the chip's
   * contents.
   */
  public void setCloseIconSize(float size) {
    closeIconSize = size;
    invalidateSelf();
  }

  public float getCloseIconSize() {
    return closeIconSize;
  }

  public void setCloseIconEndPadding(float padding) {
    closeIconEndPadding = padding;
    invalidateSelf();
  }

  public float getCloseIconEndPadding() {
    return closeIconEndPadding;
  }

  @Override
  public boolean isStateful() {
    return (chipBackgroundColor != null && chipBackgroundColor.isStateful())
        || (chipStrokeColor != null && chipStrokeColor.isStateful());
  }

  @Override
  protected boolean onStateChange(int[] state) {
    invalidateSelf();
    return isStateful();
  }

  @Override
  public void draw(Canvas canvas) {
    // Only the pill-shaped fill and stroke are drawn here, while Material's ChipDrawable also
    // draws the chip's text, icons and close icon.
    rect.set(getBounds());
    float radius = rect.height() / 2f;
    if (chipBackgroundColor != null) {
      fillPaint.setColor(chipBackgroundColor.getColorForState(getState(), chipBackgroundColor.getDefaultColor()));
      canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
    if (chipStrokeColor != null) {
      strokePaint.setColor(chipStrokeColor.getColorForState(getState(), chipStrokeColor.getDefaultColor()));
      strokePaint.setStrokeWidth(chipStrokeWidth);
      rect.inset(chipStrokeWidth / 2f, chipStrokeWidth / 2f);
      canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    fillPaint.setAlpha(alpha);
    strokePaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    fillPaint.setColorFilter(colorFilter);
    strokePaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  private float chipStartPadding;
  private float iconStartPadding;

  public void setChipStartPadding(float padding) {
    chipStartPadding = padding;
    invalidateSelf();
  }

  public float getChipStartPadding() {
    return chipStartPadding;
  }

  public void setIconStartPadding(float padding) {
    iconStartPadding = padding;
    invalidateSelf();
  }

  public float getIconStartPadding() {
    return iconStartPadding;
  }

  // Added by WK (the facet selector's chips): the ripple's colors, kept (this stand-in draws no
  // ripple).
  private ColorStateList rippleColor;

  public void setRippleColor(ColorStateList rippleColor) {
    this.rippleColor = rippleColor;
  }

  public ColorStateList getRippleColor() {
    return rippleColor;
  }
}
