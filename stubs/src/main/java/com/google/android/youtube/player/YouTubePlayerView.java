// Stand-in for the YouTube Android Player API's YouTubePlayerView: an empty frame where the
// player would show; initialize reports that the YouTube service is missing.
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
  public YouTubePlayerView(Context context) {
    super(context);
  }

  @Override
  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    YouTubeInitializer.initialize(this, listener);
  }
}
