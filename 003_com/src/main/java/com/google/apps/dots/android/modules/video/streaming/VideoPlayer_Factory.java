/*
 * Dagger factory that builds a new VideoPlayer from an injected AppVisibilityUtil and Context on
 * every get(). Before returning, it registers an AppBackgroundedListener for that player with the
 * player's own AppVisibilityUtil. As a result, each player handed out is checked for background
 * playback once the app is backgrounded.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoPlayer_Factory implements Factory<VideoPlayer> {
  private final Provider<AppVisibilityUtil> appVisibilityUtilProvider;
  private final Provider<Context> contextProvider;

  public VideoPlayer_Factory(Provider<AppVisibilityUtil> appVisibilityUtilProvider,
                             Provider<Context> contextProvider) {
    this.appVisibilityUtilProvider = appVisibilityUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final VideoPlayer get() {
    AppVisibilityUtil appVisibilityUtil = this.appVisibilityUtilProvider.get();
    Context context = this.contextProvider.get();
    VideoPlayer videoPlayer = new VideoPlayer(appVisibilityUtil, context);
    AppVisibilityUtil appVisibilityUtil2 = videoPlayer.appVisibilityUtil;
    AppBackgroundedListener listener = new AppBackgroundedListener(videoPlayer);
    // Each get() adds another callback, and none is removed here.
    appVisibilityUtil2.addBackgroundedCallback(listener);
    return videoPlayer;
  }
}
