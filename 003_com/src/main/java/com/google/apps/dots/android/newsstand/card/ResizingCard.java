package com.google.apps.dots.android.newsstand.card;

/**
 * A card that can be enlarged or shrunk.
 */
public interface ResizingCard {
  /**
   * Each direction is checked separately; a card may allow either, both or neither.
   */
  public boolean canEnlarge();
  public boolean canShrink();
}
