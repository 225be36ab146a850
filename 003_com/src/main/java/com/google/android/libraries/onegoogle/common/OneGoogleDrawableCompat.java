package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

/** Tints drawables without changing the shared resource. */
public final class OneGoogleDrawableCompat {
  private OneGoogleDrawableCompat() {}

  /** A mutated copy of the drawable tinted with the color. */
  public static Drawable tint(Drawable drawable, int color) {
    Drawable tinted = drawable.mutate();
    tinted.setTint(color);
    return tinted;
  }

  public static Drawable tint(Context context, int drawableResId, int color) {
    return tint(AppCompatResources.getDrawable(context, drawableResId), color);
  }
}
