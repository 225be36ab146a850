/*
 * Draws an oval filled with the background color, with the monogram text centered on it in white
 * at a text size computed from size.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;

/** A monogram avatar drawable. */
public final class MonogramDrawable extends ShapeDrawable {

  private final int size;
  private final String monogramText;
  private final Paint monogramPaint;

  public MonogramDrawable(Context context, String monogramText, int backgroundColor, int size) {
    super(new OvalShape());
    this.monogramText = monogramText;
    this.size = size;
    getPaint().setColor(backgroundColor);

    monogramPaint = new Paint();
    monogramPaint.setAntiAlias(true);
    monogramPaint.setTextAlign(Paint.Align.CENTER);
    monogramPaint.setTypeface(Typeface.create("google-sans", Typeface.NORMAL));
    monogramPaint.setColor(
        ContextCompat.getColor(context, R.color.quantum_white_100));
    // Set after setColor so the text is fully opaque whatever alpha the color resource carries.
    monogramPaint.setAlpha(255);
    monogramPaint.setTextSize(
        AvatarUtils.calculateMonogramTextSize(context, monogramText, size));
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);

    Rect bounds = new Rect();
    monogramPaint.getTextBounds(monogramText, 0, monogramText.length(), bounds);

    int count = monogramText.length();
    // Position comes from size rather than getBounds(), so the text is centered at (size/2,
    // size/2) in canvas coordinates.
    int center = size / 2;
    // Subtracting the text's vertical center puts its middle on the center line. Bounds from -30
    // to 0 give -15, so with size 100 the baseline lands at 65.
    float verticalOffset = bounds.exactCenterY();
    canvas.drawText(
        monogramText, 0, count, (float) center, (float) center - verticalOffset, monogramPaint);
  }
}
