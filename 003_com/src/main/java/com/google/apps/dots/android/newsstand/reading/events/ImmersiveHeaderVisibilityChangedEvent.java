/*
 * Event with no data, posted when the immersive header's visibility changes; one static instance
 * is shared.
 */
package com.google.apps.dots.android.newsstand.reading.events;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class ImmersiveHeaderVisibilityChangedEvent implements Event {
  public static ImmersiveHeaderVisibilityChangedEvent instance =
      new ImmersiveHeaderVisibilityChangedEvent();
}
