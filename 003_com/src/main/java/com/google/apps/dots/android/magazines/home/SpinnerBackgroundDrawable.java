/*
 * Draws a background for a spinner control: a filled right triangle fixed in the bottom-right
 * corner, plus a full fill while the control is pressed. setState tracks whether the pressed state
 * is in the state set, and it redraws only when that flag flips.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.apps.magazines.R;

/**
 * Custom Drawable that handles the triangle in the bottom right of the Magazines Next Spinner and
 * the background color when it is pressed.
 */
public class SpinnerBackgroundDrawable extends Drawable {

  private final Paint paint = new Paint();
  private final Paint pressedPaint = new Paint();
  private final int triangleSide;
  private final Path path = new Path();
  private final int bottomPadding;

  private boolean pressed = false;

  public SpinnerBackgroundDrawable(Context context) {
    Resources res = context.getResources();
    bottomPadding = res.getDimensionPixelSize(R.dimen.recents_spinner_triangle_bottom_padding);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(res.getColor(R.color.magazines_store_color));

    pressedPaint.setStyle(Paint.Style.FILL);
    pressedPaint.setAntiAlias(true);
    pressedPaint.setColor(res.getColor(R.color.header_row_pressed));

    triangleSide = res.getDimensionPixelSize(R.dimen.recents_spinner_triangle_side);
    // The vertices (0,side), (side,0) and (side,side) put the right angle at the bottom-right,
    // with the hypotenuse running from bottom-left to top-right.
    path.setFillType(Path.FillType.EVEN_ODD);
    path.moveTo(0, triangleSide);
    path.lineTo(triangleSide, 0);
    path.lineTo(triangleSide, triangleSide);
    path.close();
  }

  @Override
  public void draw(Canvas canvas) {
    if (pressed) {
      // The pressed fill uses the canvas size, not getBounds().
      canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), pressedPaint);
    }

    // Moves the origin so the triangle ends at (width, height - bottomPadding). Example: width
    // 100, height 40, side 10 and padding 4 put the origin at (90,26), so the triangle spans x
    // 90–100 and y 26–36. Restoring afterwards keeps the translation from leaking.
    final int save = canvas.save(Canvas.MATRIX_SAVE_FLAG);
    canvas.translate(canvas.getWidth() - triangleSide, canvas.getHeight() - triangleSide
        - bottomPadding);
    canvas.drawPath(path, paint);
    canvas.restoreToCount(save);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    pressedPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    // Only the triangle paint receives the color filter; the pressed fill keeps its color.
    paint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    // Reported as translucent because most of the bounds stay unpainted when not pressed.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  public boolean setState(int[] stateSet) {
    boolean statePressedFound = false;
    for (int i = 0; i < stateSet.length; i++) {
      if (stateSet[i] == android.R.attr.state_pressed) {
        statePressedFound = true;
        break;
      }
    }

    // Returns true only when the pressed flag changes, after invalidateSelf asks for a redraw.
    if (pressed != statePressedFound) {
      pressed = statePressedFound;
      invalidateSelf();
      return true;
    } else {
      pressed = statePressedFound;
      return false;
    }
  }
}
