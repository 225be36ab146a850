/*
 * Declares the callback for playback events, plus a shared NOOP instance.
 */
package com.google.android.youtube.player;

public interface YouTubePlaybackEvent$Listener
{
  public static final YouTubePlaybackEvent$Listener NOOP = new d();
  
  public abstract void onYouTubePlaybackEvent$ar$ds(YouTubePlaybackEvent event);
}
