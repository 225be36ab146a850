package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;

import com.google.android.apps.magazines.R;

public enum CardSpacer$SpacerType {
  DEFAULT(R.dimen.collection_top_padding),
  /**
   * NONE still names a dimension, but SpacerFilter never builds a card for it.
   */
  NONE(R.dimen.card_spacer_none),
  /** Room for the bottom navigation bar below a list's last card. */
  BOTTOM_NAV_BAR(R.dimen.bottom_bar_height),
  /** Room for an edition's header above a page's first card. */
  EDITION_HEADER(R.dimen.edition_header_height),
  /** Room for the search bar above a page's first card. */
  SEARCH_BAR(R.dimen.search_toolbar_height);

  private final int heightResId;

  CardSpacer$SpacerType(int heightResId) {
    this.heightResId = heightResId;
  }

  public final int getHeightPx(Context context) {
    int heightResId = this.heightResId;
    // A zero resource id throws IllegalStateException instead of loading a size.
    if (heightResId != 0) {
      return context.getResources().getDimensionPixelSize(heightResId);
    }
    throw new IllegalStateException();
  }
}
