// Stand-in for the YouTube Android Player API's YouTubePlayer (the player runs in the YouTube
// service, which this host lacks): the members this program calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {
  int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;
  int FULLSCREEN_FLAG_CONTROL_SYSTEM_UI = 2;
  int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 4;
  int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8;

  void loadVideo(String videoId);

  void addFullscreenControlFlag(int controlFlag);

  void setOnFullscreenListener(OnFullscreenListener listener);

  /** A view or fragment that can show a player once initialized. */
  interface Provider {
    void initialize(String developerKey, OnInitializedListener listener);
  }

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
  }

  interface OnFullscreenListener {
    void onFullscreen(boolean isFullscreen);
  }
}
