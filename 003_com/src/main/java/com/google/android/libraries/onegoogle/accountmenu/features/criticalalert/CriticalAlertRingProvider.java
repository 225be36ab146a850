/*
 * A RingDrawableFactory that builds a new oval GradientDrawable on each call, resolving the red
 * color from the context's theme each time.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.disc.RingDrawableFactory;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;

/** The ring of a critical alert: a circle stroked in the theme's alert red. */
final class CriticalAlertRingProvider implements RingDrawableFactory {
  private final Context context;

  CriticalAlertRingProvider(Context context) {
    this.context = context;
  }

  @Override
  public Drawable createRingDrawable(int size, int width) {
    GradientDrawable ring = new GradientDrawable();
    ring.setShape(GradientDrawable.OVAL);
    // The size argument gives both the width and the height, so the ring is a circle of that
    // diameter.
    ring.setSize(size, size);
    // The width argument is the stroke thickness; no fill color is set here, so the stroke is the
    // only color given.
    ring.setStroke(width, AttributeResolverHelper.resolveAttributeToColorOrThrow(context, R.attr.ogRedColorOnSurface));
    return ring;
  }
}
