/*
 * Runs one delayed check, posted after the app is backgrounded, that pauses a VideoPlayer still
 * playing while the app is hidden. It reads the player's own AppVisibilityUtil, and does nothing
 * if the app became visible again or playback has already stopped.
 */
package com.google.apps.dots.android.modules.video.streaming;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.common.flogger.GoogleLogger;

import com.google.common.flogger.GoogleLogger$Api;
public final class BackgroundPlaybackCheck implements Runnable {
  private final VideoPlayer videoPlayer;

  public BackgroundPlaybackCheck(VideoPlayer videoPlayer) {
    this.videoPlayer = videoPlayer;
  }

  @Override
  public final void run() {
    VideoPlayer videoPlayer = this.videoPlayer;
    AppVisibilityUtil appVisibilityUtil = videoPlayer.appVisibilityUtil;
    if (appVisibilityUtil.isVisible() || !videoPlayer.isPlaying()) {
      return;
    }
    VideoPlayer.logger.atSevere()
        .withInjectedLogSite("com/google/apps/dots/android/modules/video/streaming/VideoPlayer",
            "initialize", 145, "VideoPlayer.java")
        .log("Video player caught playing in background");
    // Pausing comes before the strict-mode throw, so the player is paused even when the exception
    // is raised.
    videoPlayer.pause();
    if (StrictModeUtil.strictModeEnabled) {
      throw new IllegalStateException("Still playing video in background");
    }
  }
}
