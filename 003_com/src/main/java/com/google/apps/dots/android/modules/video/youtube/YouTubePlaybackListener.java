/*
 * Callbacks receiving start, play, suspend, end and error events for YouTubeEmbedVideoView's
 * current video.
 */
package com.google.apps.dots.android.modules.video.youtube;

public interface YouTubePlaybackListener {
  public void onError$ar$ds$595ab324_0();
  public void onVideoEnded$ar$ds();
  public void onVideoPlay$ar$ds();
  public void onVideoStarted$ar$ds();
  public void onVideoSuspended$ar$ds();
}
