package com.google.apps.dots.android.modules.video.youtube;

import com.google.android.youtube.player.YouTubeEmbedFullscreenHandler;

/** The embedded view never goes full screen: the player's request is ignored. */
public final class YouTubeEmbedVideoView$$ExternalSyntheticLambda0
    implements YouTubeEmbedFullscreenHandler {
  @Override
  public final void onHandleFullscreen$ar$ds$33d69f3c_0() {
  }
}
