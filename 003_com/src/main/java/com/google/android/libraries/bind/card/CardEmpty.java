package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.R;

/** The blank card that fills a grid position without content. */
public final class CardEmpty {
  public static final int LAYOUT = R.layout.bind__card_empty;

  private CardEmpty() {}
}
