package com.google.apps.dots.android.molecule.widget.video;

/**
 * The older video views' listener (NSVideoView and its IMA subclass implement it): the loaded,
 * released, error and playback-state events of a {@link VideoView}, without the view. The playback
 * states are told in the older player's numbering, which its implementers read: 1 idle, 2 preparing,
 * 3 buffering, 4 ready, 5 ended.
 */
public interface VideoView$StateListener {
  void onVideoLoaded();

  void onVideoReleased();

  void onError(Exception error);

  void onPlaybackStateChanged(boolean playWhenReady, int playbackState);
}
