/*
 * Immutable event that stores only the app id passed to its constructor.
 */
package com.google.apps.dots.android.modules.search;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class SearchSubscribeTreeEvent implements Event {
  private final String appId;

  public SearchSubscribeTreeEvent(String appId) {
    this.appId = appId;
  }
}
