package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Sent through the video edition's view tree when a video card's play button is tapped: carries the
 * card's position in the list, where the video edition hides that card's play button.
 */
public final class VideoPlayClickTreeEvent implements Event {
  public final int position;

  public VideoPlayClickTreeEvent(int position) {
    this.position = position;
  }
}
