/*
 * Forwards each embed error from the controller to the owning fragment's error listener
 * collection, read when the error arrives.
 */
package com.google.android.youtube.player;

final class YouTubeEmbedFragmentErrorListener
  implements YouTubeEmbedError$Listener
{
  private final YouTubeEmbedFragment fragment;
  
  YouTubeEmbedFragmentErrorListener(YouTubeEmbedFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public final void onYouTubeEmbedError$ar$ds(YouTubeEmbedError error)
  {
    fragment.errorListeners.a(error);
  }
}
