package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;

/** An icon a card tints with its icon color unless the icon keeps its own colors. */
public abstract class TintAwareIcon {
  public abstract Drawable drawable();

  public abstract boolean shouldTint();

  public Drawable tintIfNeeded(Context context, int iconColor) {
    return shouldTint() ? OneGoogleDrawableCompat.tint(drawable(), iconColor) : drawable();
  }
}
