/*
 * Implements the fragment's fullscreen handler with an empty method, so fullscreen requests routed
 * here do nothing.
 */
package com.google.android.youtube.player;

final class YouTubeEmbedFragmentFullscreenHandler
  implements YouTubeEmbedFullscreenHandler
{
  private final YouTubeEmbedFragment fragment;
  
  YouTubeEmbedFragmentFullscreenHandler(YouTubeEmbedFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public final void onHandleFullscreen$ar$ds$33d69f3c_0() {}
}
