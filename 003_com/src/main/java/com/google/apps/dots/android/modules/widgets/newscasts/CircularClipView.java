/*
 * Fills a translucent disc and clips both content and foreground to one circle that pushes in from
 * a side edge, giving a radar-like bulge. onSizeChanged stores the size and calls measureRadar,
 * which derives that circle and builds the path and paint that onDraw and onDrawForeground share;
 * until then nothing is clipped or filled.
 */
package com.google.apps.dots.android.modules.widgets.newscasts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * TapBloomView that supports a 'radar' style circular clip.
 */
public class CircularClipView extends TapBloomView {

  private static final int DEFAULT_PAINT_COLOR = Color.parseColor("#26FFFFFF");

  public int clipSide;

  public float offsetRatio;

  private Paint paint;

  private Path maskingCircle;
  private float radarRadius;
  private int width;
  private int height;

  private int centerX;
  private int centerY;

  public CircularClipView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public CircularClipView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CircularClipView(Context context) {
    super(context);
  }

  public final void measureRadar() {
    invalidate();

    // The circle passes through both corners of the chosen side edge and bulges offset pixels
    // inward. For example, width 100, height 80 and offsetRatio 0.2 give offset 20, height2 1600
    // and radius 0.5*(20+80)=50.
    float offset = offsetRatio * width;
    double height2 = (double) (height * height) * 0.25;
    radarRadius = (float) (0.5 * (offset + height2 / offset));
    centerX = (int) (radarRadius - offset);
    // With clipSide 0 the center sits right of the view (100+30=130), so the circle reaches in to
    // x=80; any other value mirrors it to -30, reaching x=20.
    if (clipSide == 0) {
      centerX = width + centerX;
    } else {
      centerX = -centerX;
    }
    centerY = height / 2;

    // Reusing the path avoids allocating on each resize.
    if (maskingCircle == null) {
      maskingCircle = new Path();
    } else {
      maskingCircle.reset();
    }
    if (paint == null) {
      paint = new Paint();
      paint.setColor(DEFAULT_PAINT_COLOR);
    }
    maskingCircle.setFillType(Path.FillType.WINDING);
    maskingCircle.addCircle(centerX, centerY, radarRadius, Path.Direction.CW);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    if (paint != null && maskingCircle != null) {
      canvas.clipPath(maskingCircle);
      canvas.drawCircle(centerX, centerY, radarRadius, paint);
    }
    super.onDraw(canvas);
  }

  @Override
  public final void onDrawForeground(Canvas canvas) {
    // Keeps the foreground inside the same circle as the content, once it exists.
    if (maskingCircle != null) {
      canvas.clipPath(maskingCircle);
    }
    super.onDrawForeground(canvas);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Recomputes only when the size really changes.
    if (width != w || height != h) {
      width = w;
      height = h;
      measureRadar();
    }
  }
}
