/*
 * Shows a team flag over a placeholder background until a bitmap arrives. It trims each loaded
 * flag's edges and masks the result to a circle. setTeamSelected swaps the background between the
 * selected highlight, the placeholder and none. It also sets the inherited
 * hideBackgroundWhenLoaded flag to match.
 */
package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;

public class TeamFlagView extends CacheableAttachmentView {

  public TeamFlagView(Context context) {
    this(context, null);
  }

  public TeamFlagView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TeamFlagView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setBackgroundResource(R.drawable.team_no_logo);
    hideBackgroundWhenLoaded = true;
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    // Crop the flag's edges and clip it to a circle
    final int padding = (12 * bitmap.getWidth()) / 100;
    // A 12% margin is trimmed from each side, and the output square is sized from the width. For
    // example, a 100 px wide flag gives padding 12 and a 76 x 76 result.
    final int dim = bitmap.getWidth() - (padding * 2);
    final float radius = dim / 2.0f;
    Bitmap paddedBitmap =
        Bitmap.createBitmap(dim, dim, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(paddedBitmap);
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    // The same padding is trimmed from top and bottom, so a non-square flag is stretched to fill
    // the square.
    final Rect src = new Rect(padding, padding, bitmap.getWidth() - padding,
        bitmap.getHeight() - padding);
    final Rect dest = new Rect(0, 0, dim, dim);

    paint.setAntiAlias(true);
    // The canvas starts fully transparent, so corners outside the circle stay transparent.
    canvas.drawARGB(0, 0, 0, 0);
    // The opaque circle must be drawn before the flag, because SRC_IN keeps flag pixels only where
    // this circle already covers.
    canvas.drawCircle(radius, radius, radius, paint);

    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, src, dest, paint);
    super.setImageBitmap(paddedBitmap);
  }

  public final void setTeamSelected(boolean selected) {
    if (selected) {
      // While the team is selected, the highlight background stays visible even after the image
      // loads.
      hideBackgroundWhenLoaded = false;
      setBackgroundResource(R.drawable.team_selected);
    } else {
      hideBackgroundWhenLoaded = true;
      // With no image loaded yet, the placeholder is shown again; otherwise the background is
      // removed so the circular flag stands alone.
      if (getDrawable() == null) {
        setBackgroundResource(R.drawable.team_no_logo);
      } else {
        setBackgroundResource(0); // clear the background resource
      }
    }
  }
}
