/*
 * Reacts to the app going to the background by scheduling a BackgroundPlaybackCheck for its
 * VideoPlayer on the main thread one second later. A player still playing at that point can then
 * be caught and paused.
 */
package com.google.apps.dots.android.modules.video.streaming;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;

import java.util.concurrent.TimeUnit;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil$OnAppBackgroundedCallback;
public final class AppBackgroundedListener implements AppVisibilityUtil$OnAppBackgroundedCallback {
  private final VideoPlayer videoPlayer;

  public AppBackgroundedListener(VideoPlayer videoPlayer) {
    this.videoPlayer = videoPlayer;
  }

  @Override
  public final void onAppBackgrounded() {
    AsyncUtil.postDelayedOnMainThread(new BackgroundPlaybackCheck(this.videoPlayer), TimeUnit.SECONDS.toMillis(1L));
  }
}
