package com.google.apps.dots.android.molecule.internal.video;

import android.os.Parcelable;
import android.view.View;

/**
 * Interface for any view which can play, pause, and seek a video.
 * T represents a VideoSource type, which is position-free, parcelable
 * metadata describing how to play this video.
 */
public interface VideoPlayer<T extends VideoPlayer.VideoSource> {

  /**
   * Since the specific implementation of a VideoSource is up to the implementer, this allows
   * VideoOverlayView to return a consistent ID for a VideoSource, independent of position.
   */
  public interface VideoSource extends Parcelable {
    /**
     * Identifies a source independent of its list position. In VideoOverlayView only
     * SavedState.toString reads it. Matching sources there uses equals instead.
     */
    String getId();
  }

  /**
   * Begin playing the video immediately.
   */
  void play(T videoSource);

  /**
   * Pause any playing video.
   */
  void pause();

  /**
   * @return whether a video is playing now.
   */
  boolean isPlaying();

  /**
   * Seek to a given time, in milliseconds.
   */
  void seekTo(long millis);

  /**
   * @return the View of this player, which can be placed and sized as a normal view.
   */
  View view();

  /**
   * @return the time (in ms) since the video started.
   */
  long getCurrentPosition();

  /**
   * Release any resources held by this player.
   */
  void release();
}
