/*
 * Bindable frame layout for a map card item. The DK_ constants are the data keys for its image
 * URL, click listener and description, and LAYOUTS holds the single layout it is built from.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

public class CardMapItem extends BindingFrameLayout {
  public static final int DK_IMAGE_URL = R.id.CardMapItem_imageUrl;
  public static final int DK_CLICK_LISTENER = R.id.CardMapItem_onClickListener;
  public static final int DK_DESCRIPTION = R.id.CardMapItem_description;
  public static final int[] LAYOUTS = {R.layout.card_map_item};

  public CardMapItem(Context context) {
    this(context, null, 0);
  }

  public CardMapItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMapItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
