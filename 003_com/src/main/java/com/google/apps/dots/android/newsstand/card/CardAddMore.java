package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;

/**
 * The card at the end of the reader's sources that leads to more of them: its layout (the icon and
 * label, the whole card a button) and the key of its click listener.
 */
public final class CardAddMore {
  public static final int LAYOUT = R.layout.card_add_more;
  public static final int DK_ON_CLICK_LISTENER = R.id.CardAddMore_onClickListener;
  /** The card shows nothing of its data but the listener. */
  public static final int[] EQUALITY_FIELDS = {};

  private CardAddMore() {}
}
