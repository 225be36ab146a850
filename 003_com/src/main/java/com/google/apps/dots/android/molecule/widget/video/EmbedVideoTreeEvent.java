package com.google.apps.dots.android.molecule.widget.video;

import android.view.View;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Used to trigger various actions related to embedded video views.
 */
public class EmbedVideoTreeEvent implements Event {

  /**
   * A plain int with no named constants here; originatingView tells receivers which view sent it.
   */
  public final int eventType;
  public final View originatingView;

  public EmbedVideoTreeEvent(int eventType, View view) {
    this.eventType = eventType;
    this.originatingView = view;
  }
}
