/*
 * A bound view that draws a ring-shaped cutout from an offscreen bitmap the size of the view.
 * onSizeChanged makes that bitmap and fills it with the background colour. onDraw strokes a border
 * circle into it, clears the inner disc to transparent, and copies the bitmap to the screen. Bound
 * data can change the border width, border colour, inset and background colour.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundView;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * BoundView that allows providing of border to create a doughnut circle.
 */
public class TransparentCircleView extends BoundView {
  public static final Data$Key<Integer> DK_TRANSPARENT_CIRCLE_BORDER_WIDTH =
      Data.key(R.id.TransparentCircleView_borderWidth);
  public static final Data$Key<Integer> DK_TRANSPARENT_CIRCLE_BORDER_COLOR =
      Data.key(R.id.TransparentCircleView_borderColor);
  public static final Data$Key<Integer> DK_TRANSPARENT_CIRCLE_INSET =
      Data.key(R.id.TransparentCircleView_inset);
  public static final Data$Key<Integer> DK_TRANSPARENT_CIRCLE_BACKGROUND_COLOR =
      Data.key(R.id.TransparentCircleView_backgroundColor);

  public Paint eraser;
  public Paint borderPaint;
  public int border = 0;
  public int inset = 0;
  /**
   * Colour resource ids rather than ARGB values, resolved through getResources().getColor, so
   * bound colours must also be resource ids.
   */
  public int borderColor = R.color.white;
  public int backgroundColor = R.color.white;

  /**
   * Offscreen surface that keeps its pixels between draws. onDraw needs it, so it must exist
   * before the first draw.
   */
  public Bitmap bitmap;
  public Canvas backgroundCanvas;

  public TransparentCircleView(Context context) {
    super(context);
    init();
  }

  public TransparentCircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TransparentCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    eraser = new Paint();
    // CLEAR sets covered pixels to fully transparent, which cuts the hole.
    eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    // Need anti alias to make a smoother edge.
    eraser.setAntiAlias(true);
    borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The background is painted only here, so a backgroundColor bound after sizing shows only
    // after the next size change.
    if (w != oldw || h != oldh) {
      bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(Color.TRANSPARENT);
      backgroundCanvas = new Canvas(bitmap);
      backgroundCanvas.drawColor(getResources().getColor(backgroundColor, null));
    }
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Draw in bitmap to make border transparent.
    int width = getWidth();
    int height = getHeight();

    // The radius is half the shorter side, so a 100x80 view gets 40.
    int radius = width > height ? height / 2 : width / 2;
    if (border > 0) {
      // The stroke is centred on its path. With border 4 it is drawn at radius 36 and covers radii
      // 34 to 38.
      backgroundCanvas.drawCircle(width / 2, height / 2, radius - border, getBorderPaint());
    }
    // Erase the inside circle.
    backgroundCanvas.drawCircle(width / 2, height / 2, radius - border - inset, eraser);
    canvas.drawBitmap(bitmap, 0, 0, null);
  }

  /**
   * Re-applies the width and colour on each call, so changes from binding take effect on the next
   * draw.
   */
  private Paint getBorderPaint() {
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(border);
    borderPaint.setColor(getResources().getColor(borderColor, null));
    return borderPaint;
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Only keys present in the data overwrite values, so missing keys and null data keep the
    // previous settings.
    if (data != null) {
      if (data.containsKey(DK_TRANSPARENT_CIRCLE_BORDER_WIDTH)) {
        border = data.getAsInteger(DK_TRANSPARENT_CIRCLE_BORDER_WIDTH);
      }
      if (data.containsKey(DK_TRANSPARENT_CIRCLE_BORDER_COLOR)) {
        borderColor = data.getAsInteger(DK_TRANSPARENT_CIRCLE_BORDER_COLOR);
      }
      if (data.containsKey(DK_TRANSPARENT_CIRCLE_INSET)) {
        inset = data.getAsInteger(DK_TRANSPARENT_CIRCLE_INSET);
      }
      if (data.containsKey(DK_TRANSPARENT_CIRCLE_BACKGROUND_COLOR)) {
        backgroundColor = data.getAsInteger(DK_TRANSPARENT_CIRCLE_BACKGROUND_COLOR);
      }
    }
  }
}
