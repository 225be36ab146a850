package com.google.apps.dots.android.modules.card.newscasts;

/**
 * Implemented by newscast cards to report which theme value they use.
 */
public interface NewscastCardTheme {
  /** Returns the theme for the card view. */
  int getTheme();
}
