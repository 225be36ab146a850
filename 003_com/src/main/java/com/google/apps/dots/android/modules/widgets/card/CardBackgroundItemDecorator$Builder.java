/*
 * Reads the default card-decoration sizes from resources once, at construction, into public final
 * fields. The vertical inset comes from the decorator's default inset dimension and is copied as
 * the horizontal inset. The horizontal margin and the corner radius come from their own
 * dimensions.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;

/**
 * A builder class for CardBackgroundItemDecorator objects.
 */
public final class CardBackgroundItemDecorator$Builder {
  public final Context context;

  public final int insetHorizontal;
  public final int insetVertical;
  public final int marginHorizontal;
  public final int radius;

  public CardBackgroundItemDecorator$Builder(Context context) {
    this.context = context;
    Resources resources = context.getResources();
    // getDimensionPixelSize rounds and keeps a non-zero size at least 1px, whereas the offsets
    // below truncate.
    insetVertical = resources.getDimensionPixelSize(CardBackgroundItemDecorator.DEFAULT_INSET_DIMEN_RES_ID);
    insetHorizontal = insetVertical;
    marginHorizontal = resources.getDimensionPixelOffset(CardBackgroundItemDecorator.DEFAULT_MARGIN_HORIZONTAL_DIMEN_RES_ID);
    radius = resources.getDimensionPixelOffset(R.dimen.card_corner_radius);
  }
}
