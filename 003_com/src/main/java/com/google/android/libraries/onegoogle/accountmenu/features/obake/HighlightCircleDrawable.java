package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.cordial.theme.Themes;

/**
 * The education's pulse ring: the educated drawable at the centre, inside two circles whose sizes
 * the pulse animations grow ({@code firstPulseSize}, {@code secondPulseSize}, in pixels past the
 * centre's edge) and fade as they grow; nothing is drawn once {@link #disableDraw} is set.
 */
public final class HighlightCircleDrawable extends Drawable {
  private final Drawable center;
  private final int centerSize;
  private final Paint pulsePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int pulseColor;
  private float firstPulseSize;
  private float secondPulseSize;
  private float maxPulseSize = 1;
  public boolean disableDraw;

  public HighlightCircleDrawable(Context context, Drawable center, int centerSize) {
    this.center = center;
    this.centerSize = centerSize;
    this.pulseColor = Themes.getThemeColor(context, R.attr.colorOnSurface);
  }

  /** The largest pulse size, at which a pulse has faded out. */
  void setMaxPulseSize(float maxPulseSize) {
    this.maxPulseSize = Math.max(1, maxPulseSize);
  }

  public void setFirstPulseSize(float size) {
    firstPulseSize = size;
    invalidateSelf();
  }

  public float getFirstPulseSize() {
    return firstPulseSize;
  }

  public void setSecondPulseSize(float size) {
    secondPulseSize = size;
    invalidateSelf();
  }

  public float getSecondPulseSize() {
    return secondPulseSize;
  }

  @Override
  public void draw(Canvas canvas) {
    if (disableDraw) {
      return;
    }
    float cx = getBounds().exactCenterX();
    float cy = getBounds().exactCenterY();
    drawPulse(canvas, cx, cy, firstPulseSize);
    drawPulse(canvas, cx, cy, secondPulseSize);
    int half = centerSize / 2;
    center.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
    center.draw(canvas);
  }

  private void drawPulse(Canvas canvas, float cx, float cy, float size) {
    if (size <= 0) {
      return;
    }
    int alpha = (int) (0x66 * (1 - Math.min(1, size / maxPulseSize)));
    pulsePaint.setColor((pulseColor & 0x00ffffff) | (alpha << 24));
    canvas.drawCircle(cx, cy, centerSize / 2f + size, pulsePaint);
  }

  @Override
  public void setAlpha(int alpha) {
    center.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    center.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
