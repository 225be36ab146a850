package com.google.apps.dots.android.newsstand.card.viewgroup;

import com.google.apps.dots.android.newsstand.card.OnCardSeenListener;

/**
 * A card that supports on seen listener can notify the clients when it's on screen for a certain
 * period of time.
 */
public interface SupportsOnCardSeenListener {
  /**
   * Listeners are keyed by name, and unregisterOnCardSeenListener uses that name to remove one.
   */
  public boolean registerOnCardSeenListener(String name, OnCardSeenListener listener);

  public boolean unregisterOnCardSeenListener(String name);

}
