/*
 * Draws a filled circle in the background color, then the default avatar icon tinted white over
 * the same size square.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.apps.magazines.R;

/** A silhouette drawable. */
public final class SilhouetteDrawable extends BitmapDrawable {

  private final int size;
  private final Drawable defaultAvatar;
  private final Paint paint;

  public SilhouetteDrawable(Context context, int backgroundColor, int size, int avatarIconAlpha) {
    super();
    this.size = size;

    defaultAvatar = AppCompatResources.getDrawable(context, R.drawable.peoplekit_default_avatar);
    // mutate gives this drawable its own state, so the alpha and tint set below do not reach other
    // users of the same resource.
    defaultAvatar.mutate();
    defaultAvatar.setAlpha(avatarIconAlpha);
    DrawableCompat.setTint(defaultAvatar, ContextCompat.getColor(context, R.color.quantum_white_100));
    // SRC_IN keeps the icon's shape and alpha but replaces its colors with the white tint.
    DrawableCompat.setTintMode(defaultAvatar, PorterDuff.Mode.SRC_IN);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(backgroundColor);
    paint.setAlpha(255);
  }

  @Override
  public final void draw(Canvas canvas) {
    int center = size / 2;
    // A radius of size/2 centered at (size/2, size/2) fills the same square the icon gets next,
    // and drawing the icon second puts it above the circle.
    canvas.drawCircle((float) center, (float) center, (float) center, paint);
    defaultAvatar.setBounds(0, 0, size, size);
    defaultAvatar.draw(canvas);
  }
}
