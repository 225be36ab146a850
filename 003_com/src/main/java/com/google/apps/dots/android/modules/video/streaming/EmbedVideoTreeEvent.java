/*
 * Carries one playback change of an embedded video up the view tree: the event type, the playback
 * policy in effect, which may be null, and how much of the video has played. The shorter
 * constructors default the policy to null and the progress to 0.
 */
package com.google.apps.dots.android.modules.video.streaming;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * A tree-wide event describing a change in the playback of an embedded video.
 */
public final class EmbedVideoTreeEvent implements Event {
  public final int eventType;
  public final VideoPlaybackPolicy playbackPolicy;
  /**
   * Fraction played, taken from the player's percentDone for progress events and 0 when not given.
   */
  public final float percentageComplete;

  public EmbedVideoTreeEvent(@EventType int eventType) {
    this(eventType, null);
  }

  public EmbedVideoTreeEvent(@EventType int eventType, VideoPlaybackPolicy playbackPolicy) {
    this(eventType, playbackPolicy, 0);
  }

  public EmbedVideoTreeEvent(@EventType int eventType, VideoPlaybackPolicy playbackPolicy,
      float percentageComplete) {
    this.eventType = eventType;
    this.playbackPolicy = playbackPolicy;
    this.percentageComplete = percentageComplete;
  }
}
