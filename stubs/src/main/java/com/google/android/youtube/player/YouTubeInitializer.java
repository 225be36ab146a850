// Stand-in for the YouTube Android Player API's start-up: the player service is not on this host,
// so each initialize answers, on the main thread, that the service is missing.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

final class YouTubeInitializer {
  private YouTubeInitializer() {}

  static void initialize(
      final YouTubePlayer.Provider provider, final YouTubePlayer.OnInitializedListener listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onInitializationFailure(provider, YouTubeInitializationResult.SERVICE_MISSING);
      }
    });
  }
}
