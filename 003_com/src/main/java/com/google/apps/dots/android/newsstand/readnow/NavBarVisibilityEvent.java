package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Asks the host to show or hide the navigation bar (the visibility it carries).
 */
public final class NavBarVisibilityEvent implements Event {
  /** The visibility the navigation bar should take (View.VISIBLE or View.GONE). */
  public int visibility;

  public NavBarVisibilityEvent() {}

  public NavBarVisibilityEvent(int visibility) {
    this.visibility = visibility;
  }
}
