/*
 * Declares the callback for embed errors, plus a shared NOOP instance.
 */
package com.google.android.youtube.player;

public interface YouTubeEmbedError$Listener
{
  public static final YouTubeEmbedError$Listener NOOP = new b();
  
  public abstract void onYouTubeEmbedError$ar$ds(YouTubeEmbedError error);
}
