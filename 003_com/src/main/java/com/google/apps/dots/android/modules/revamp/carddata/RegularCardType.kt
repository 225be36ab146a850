package com.google.apps.dots.android.modules.revamp.carddata

/**
 * The layout of a [RegularCard]. Written from its callers: the card creators pass it as a number,
 * one more than the ordinal (1 for stamp summaries, 2 for a story panel's hero, 3 by default, 4 for
 * a story panel's carousel items); RegularCard's toString names all four.
 */
enum class RegularCardType {
  STAMP,
  HERO,
  DEFAULT,
  IN_CLUSTER,
}
