package com.google.apps.dots.android.molecule.widget.video;

import android.support.v4.view.ViewCompat;
import android.view.ViewTreeObserver;

/**
 * Starts playback of the video view's embed fragment on the next layout pass, if the view is
 * still attached.
 */
final class PlayOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private final YouTubeEmbedVideoView videoView;

  PlayOnLayoutListener(YouTubeEmbedVideoView youTubeEmbedVideoView) {
    this.videoView = youTubeEmbedVideoView;
  }

  @Override
  public void onGlobalLayout() {
    // Removes itself first, so each registration plays at most once.
    videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // The view may have been detached or never got a fragment before this layout pass.
    if (ViewCompat.isAttachedToWindow(videoView) && videoView.embedFragment != null) {
      videoView.embedFragment.play();
    }
  }
}
