package com.google.apps.dots.android.molecule.api;

public interface SupportsOnCardSeenListener {

  /* Registers an OnCardSeenListener to be notified when 75% of an individual card's area
   * is visible for 400 ms. Can register multiple listeners with different names.
   * Can unregister if no longer necessary.
   */
  boolean registerOnCardSeenListener(String name, OnCardSeenListener onCardSeenListener);

  /**
   * In OnCardSeenHelper, this returns false when no listener has that name.
   */
  boolean unregisterOnCardSeenListener(String name);
}
