/*
 * One tick of a VideoPlayer's progress polling on the main thread, rescheduled every 500 ms. Each
 * tick also stops playback if the app is in the background.
 */
package com.google.apps.dots.android.modules.video.streaming;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.flogger.GoogleLogger;

import com.google.common.flogger.GoogleLogger$Api;
public final class ProgressUpdateRunnable implements Runnable {
  private final VideoPlayer videoPlayer;

  public ProgressUpdateRunnable(VideoPlayer videoPlayer) {
    this.videoPlayer = videoPlayer;
  }

  @Override
  public final void run() {
    // The next tick is posted before the background check, so it is already queued even on a tick
    // that goes on to stop the player.
    AsyncUtil.mainThreadHandler.postDelayed(this.videoPlayer.progressUpdateTask, 500L);
    VideoPlayer videoPlayer = this.videoPlayer;
    if (AppVisibilityUtil.isAppInBackground()) {
      VideoPlayer.logger.atSevere()
          .withInjectedLogSite(
              "com/google/apps/dots/android/modules/video/streaming/VideoPlayer",
              "notifyProgressChanged",
              299, "VideoPlayer.java")
          .log(
              "Video player caught playing in background. URL: %s, Current position: %d",
              videoPlayer.playingVideoSource.url,
              videoPlayer.exoPlayer.getCurrentPosition());
      // Stops rather than pauses, unlike the one-off check run after backgrounding.
      videoPlayer.stop();
    }
  }
}
