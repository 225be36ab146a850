/*
 * Bitmap transformation that draws a four-colored ring of arcs onto a square avatar bitmap, in
 * place. create picks the ring width by comparing the avatar size against a resource threshold and
 * returns the generated value class. transform first checks that the bitmap is a square matching
 * the requested output size. It then strokes each arc of the pattern over one circle centered in
 * the bitmap.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.imageloader.OneGoogleBitmapTransformation;
import com.google.common.base.Preconditions;

abstract class DrawG1RingTransformation implements OneGoogleBitmapTransformation {
  /**
   * Each row is a color, a start angle and a sweep in degrees. The sweeps 50, 105, 100 and 105 add
   * up to 360, and each arc starts where the previous one ends (155+50=205, 205+105=310,
   * 310+100=410, i.e. 50), so together they close into one full ring.
   */
  private static final int[][] RING_PATTERN = {
      {0xFFFBBC04, 155, 50},
      {0xFFE94235, 205, 105},
      {0xFF4285F4, 310, 100},
      {0xFF34A853, 50, 105}
  };

  abstract int avatarSize();

  abstract int ringWidth();

  static DrawG1RingTransformation create(Resources resources, int avatarSize) {
    int ringWidth;
    // Avatars at or above the threshold size get the large ring width; smaller ones get the small
    // width.
    if (avatarSize
        >= resources.getDimensionPixelSize(R.dimen.og_apd_min_avatar_size_for_large_ring)) {
      ringWidth = resources.getDimensionPixelSize(R.dimen.og_apd_large_ring_width);
    } else {
      ringWidth = resources.getDimensionPixelSize(R.dimen.og_apd_small_ring_width);
    }
    return new AutoValue_DrawG1RingTransformation(avatarSize, ringWidth);
  }

  @Override
  public final Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
    Preconditions.checkArgument(toTransform.getHeight()==toTransform.getWidth(),
        "toTransform bitmap must be a square.");
    Preconditions.checkArgument(toTransform.getHeight()==outHeight,
        "toTransform height must be the same as outHeight.");
    Preconditions.checkArgument(toTransform.getWidth()==outWidth,
        "toTransform width must be the same as outWidth.");
    // The canvas wraps the input bitmap, so the arcs are drawn into it and that same bitmap is
    // returned.
    Canvas canvas = new Canvas(toTransform);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    // Same inset on every side, so the ring stays centered around the avatar.
    int inset = (int) Math.floor(((outWidth - avatarSize()) / 2) - 1.5 * ringWidth());
    // Example: outWidth 100, avatarSize 80, ringWidth 4 gives (100-80)/2=10 by integer division,
    // 10-6=4, so the bounds run from 4 to 96.
    RectF circleBounds =
        new RectF(new Rect(inset, inset, outWidth - inset, outHeight - inset));

    paint.setStrokeWidth(ringWidth());
    for (int[] params : RING_PATTERN) {
      paint.setColor(params[0]);
      canvas.drawArc(circleBounds, params[1], params[2], false, paint);
    }

    return toTransform;
  }
}
