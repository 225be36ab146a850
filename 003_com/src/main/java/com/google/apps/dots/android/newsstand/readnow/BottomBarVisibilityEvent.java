package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * An event to show or hide the bottom bar.
 */
public final class BottomBarVisibilityEvent implements Event {
  /**
   * Stored as given; the constructor does no range check on the value.
   */
  public final int visibility;

  public BottomBarVisibilityEvent(int visibility) {
    this.visibility = visibility;
  }
}
