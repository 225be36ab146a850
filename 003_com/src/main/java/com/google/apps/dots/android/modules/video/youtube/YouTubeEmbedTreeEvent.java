package com.google.apps.dots.android.modules.video.youtube;

import android.view.View;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * A tree-wide event about an embedded YouTube video view: its kind (5 when the view is attached,
 * 6 when it is detached) and the view it comes from. Listeners above it reset their playing state
 * and show their progress meter again.
 */
public final class YouTubeEmbedTreeEvent implements Event {
  public final int eventType;
  public final View videoView;

  public YouTubeEmbedTreeEvent(int eventType, View videoView) {
    this.eventType = eventType;
    this.videoView = videoView;
  }
}
