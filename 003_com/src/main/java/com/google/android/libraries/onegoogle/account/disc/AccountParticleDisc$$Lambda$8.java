package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Draws monograms: the initial in white on a circle whose color is picked from the account key,
 * so each account keeps its color.
 */
public final class AccountParticleDisc$$Lambda$8 {
  /** Dark enough for white text; distinct for neighbouring accounts. */
  private static final int[] COLORS = {
    0xFF1A73E8, 0xFFD93025, 0xFF188038, 0xFFE37400, 0xFF9334E6, 0xFF007B83, 0xFFC5221F, 0xFF5F6368
  };

  public Bitmap renderMonogram(String initial, String colorKey, int sizePx) {
    Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    circle.setColor(COLORS[Math.floorMod(colorKey == null ? 0 : colorKey.hashCode(), COLORS.length)]);
    canvas.drawCircle(sizePx / 2f, sizePx / 2f, sizePx / 2f, circle);
    Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    text.setColor(Color.WHITE);
    text.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    text.setTextSize(sizePx * 0.55f);
    text.setTextAlign(Paint.Align.CENTER);
    Rect bounds = new Rect();
    text.getTextBounds(initial, 0, initial.length(), bounds);
    canvas.drawText(initial, sizePx / 2f, sizePx / 2f - bounds.exactCenterY(), text);
    return bitmap;
  }
}
