package com.google.apps.dots.android.modules.video.youtube;

import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

/**
 * Starts the embed fragment's video on the next layout pass, if the view is still attached and has
 * a fragment by then.
 */
final class YouTubeEmbedVideoView$1 implements ViewTreeObserver.OnGlobalLayoutListener {
  final YouTubeEmbedVideoView this$0;

  YouTubeEmbedVideoView$1(YouTubeEmbedVideoView videoView) {
    this.this$0 = videoView;
  }

  @Override
  public final void onGlobalLayout() {
    // Removes itself first, so each registration plays at most once.
    this$0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (ViewCompat.isAttachedToWindow(this$0) && this$0.embedFragment != null) {
      this$0.embedFragment.play();
    }
  }
}
