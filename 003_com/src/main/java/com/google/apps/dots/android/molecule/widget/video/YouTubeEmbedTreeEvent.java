/*
 * Carries an integer event type and its source view. YouTubeEmbedContainerView shows its spinner
 * for type 0 and hides it for any other type.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.view.View;

import com.google.apps.dots.android.modules.eventsender.Event;

public class YouTubeEmbedTreeEvent implements Event {

  public final int eventType;
  public final View originatingView;

  public YouTubeEmbedTreeEvent(int eventType, View originatingView) {
    this.eventType = eventType;
    this.originatingView = originatingView;
  }
}
