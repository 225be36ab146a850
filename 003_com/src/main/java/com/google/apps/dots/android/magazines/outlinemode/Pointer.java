package com.google.apps.dots.android.magazines.outlinemode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Constructs the pointer indicator in the Magazines Outline Mode UI. Displayed as a triangle in a
 * container with a shadow.
 *
 */
public class Pointer extends Drawable {
  /**
   * Black at alpha 192 of 255, about 75% opaque.
   */
  private static final int OUTLINE_MODE_TEXT_BACKGROUND = Color.argb(192, 0, 0, 0);

  /**
   * Alpha levels for the shadow under the pointer, 255 for the most opaque and 0 for the least.
   */
  private static final int[] ALPHAS = new int[]{ 255, 189, 126, 63 };

  private final Paint paint = new Paint();

  private int drawableAlpha = 255;

  @Override
  public void draw(Canvas canvas) {

    // Note the sizes of various aspects of the pointy arrow element.
    final int shadowHeight = ALPHAS.length;
    // This is 1% of the canvas width, truncated. A 1080 px canvas gives 10 px; below 100 px it is
    // 0.
    final int pointyWidth = (int) (canvas.getWidth() * 0.01);
    final int height  = canvas.getHeight();

    // One shadow row per ALPHAS entry is reserved below the arrow tip.
    final int pointyHeight = height - shadowHeight;
    final int centerX = canvas.getWidth() / 2;
    final int leftAdjacentX = centerX - pointyWidth;

    // Draw the pointy arrow element.
    Paint smoothPaint = new Paint();
    smoothPaint.setColor(OUTLINE_MODE_TEXT_BACKGROUND);
    smoothPaint.setAlpha(Color.alpha(OUTLINE_MODE_TEXT_BACKGROUND) * drawableAlpha / 255);
    smoothPaint.setStyle(Paint.Style.FILL);
    smoothPaint.setAntiAlias(true);
    Path path = new Path();
    path.setFillType(Path.FillType.EVEN_ODD);
    // The path runs down to the tip at (centerX, height), up to centerX + pointyWidth, then along
    // the top. close() returns along the top edge, so the fill is a triangle 2 * pointyWidth wide.
    path.moveTo(leftAdjacentX, 0);
    path.rLineTo(pointyWidth, height);
    path.rLineTo(pointyWidth, -height);
    path.rLineTo(pointyWidth, 0);
    path.close(); // Connect the line segments to form a closed polygon
    canvas.drawPath(path, smoothPaint);

    // Draw the shadow.
    paint.setAntiAlias(true);
    // Four outlines are drawn, each 1 px lower and fainter than the last (255 down to 63). With
    // height 40, the tips land at y 36 to 39.
    int y = 0;
    for (int alpha : ALPHAS) {
      paint.setColor(Color.argb(alpha * drawableAlpha / 255, 0, 0, 0));
      // Offsets are relative. The outline spans leftAdjacentX + 2 * pointyWidth + leftAdjacentX,
      // which equals the full width when the width is even.
      new LineTurtle(canvas, paint)
          .origin(0, y)
          .lineTo(leftAdjacentX, 0)
          .lineTo(pointyWidth, pointyHeight)
          .lineTo(pointyWidth, -pointyHeight)
          .lineTo(leftAdjacentX, 0);
      y += 1;
    }
  }

  @Override
  public void setAlpha(int alpha) {
    drawableAlpha = alpha;
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * A turtle that leaves lines in its wake onto a canvas using a fixed Paint. Slightly less
   * tedious than drawLine().
   */
  public static class LineTurtle {
    private final Canvas canvas;
    private final Paint paint;
    int currentX = 0;
    int currentY = 0;

    public LineTurtle(Canvas canvas, Paint paint) {
      this.canvas = canvas;
      this.paint = paint;
    }

    public LineTurtle origin(int x, int y) {
      currentX = x;
      currentY = y;
      return this;
    }

    /**
     * dx and dy are offsets from the current point, not absolute coordinates.
     */
    public LineTurtle lineTo(int dx, int dy) {
      int newX = currentX + dx;
      int newY = currentY + dy;
      canvas.drawLine(currentX, currentY, newX, newY, paint);
      currentX = newX;
      currentY = newY;
      return this;
    }
  }

}
