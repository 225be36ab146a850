/*
 * Forwards each playback event from the controller to the owning fragment's playback listener
 * collection, read when the event arrives.
 */
package com.google.android.youtube.player;

final class YouTubeEmbedFragmentPlaybackListener
  implements YouTubePlaybackEvent$Listener
{
  private final YouTubeEmbedFragment fragment;
  
  YouTubeEmbedFragmentPlaybackListener(YouTubeEmbedFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public final void onYouTubePlaybackEvent$ar$ds(YouTubePlaybackEvent event)
  {
    fragment.playbackEventListeners.a(event);
  }
}
