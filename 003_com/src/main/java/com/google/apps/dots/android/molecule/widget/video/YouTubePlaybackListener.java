package com.google.apps.dots.android.molecule.widget.video;

import android.view.View;

/**
 * Every callback receives the triggering event's media timestamp in milliseconds.
 */
public interface YouTubePlaybackListener {
  /**
   * Lets the listener take its A2 context from the given view.
   */
  void setA2ContextFromView(View view);

  void onVideoStarted(long millis);

  void onVideoEnded(long millis);

  void onVideoPlay(long millis);

  void onVideoSuspended(long millis);

  void onError();
}
