package com.google.android.libraries.onegoogle.accountmenu.decorations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/** Drawables of disc decorations. */
public final class CommonDecorationResources {
  private CommonDecorationResources() {}

  /** A filled badge: a dot of the icon color on a ring of the background color. */
  public static Drawable buildFilledBadgeIcon$ar$ds(Context context, int backgroundColor, int iconColor) {
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.OVAL);
    background.setColor(backgroundColor);
    GradientDrawable dot = new GradientDrawable();
    dot.setShape(GradientDrawable.OVAL);
    dot.setColor(iconColor);
    LayerDrawable badge = new LayerDrawable(new Drawable[] {background, dot});
    int inset = Math.round(2 * context.getResources().getDisplayMetrics().density);
    badge.setLayerInset(1, inset, inset, inset, inset);
    return badge;
  }
}
