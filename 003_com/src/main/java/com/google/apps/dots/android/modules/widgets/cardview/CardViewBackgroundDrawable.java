package com.google.apps.dots.android.modules.widgets.cardview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background: the card colour (following the drawable's state) in paint, the
 * corner radius, and the inset of the card from the bounds (a side of insetOverrides other than -1
 * replaces it on that side). Subclasses draw the card with their shadow.
 */
public abstract class CardViewBackgroundDrawable extends Drawable {
  protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  protected float cornerRadius;
  protected float inset;
  /** Per-side insets (-1: the uniform inset); null uses the uniform inset on every side. */
  public Rect insetOverrides;
  private final ColorStateList backgroundColor;

  protected CardViewBackgroundDrawable(ColorStateList backgroundColor, float radius, float padding) {
    this.backgroundColor =
        backgroundColor == null ? ColorStateList.valueOf(Color.TRANSPARENT) : backgroundColor;
    this.cornerRadius = radius;
    this.inset = padding;
    paint.setColor(
        this.backgroundColor.getColorForState(getState(), this.backgroundColor.getDefaultColor()));
  }

  @Override
  public boolean isStateful() {
    return backgroundColor.isStateful() || super.isStateful();
  }

  @Override
  protected boolean onStateChange(int[] state) {
    int color = backgroundColor.getColorForState(state, backgroundColor.getDefaultColor());
    if (color == paint.getColor()) {
      return false;
    }
    paint.setColor(color);
    return true;
  }
}
