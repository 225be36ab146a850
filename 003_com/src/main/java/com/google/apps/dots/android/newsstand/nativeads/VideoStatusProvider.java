package com.google.apps.dots.android.newsstand.nativeads;

/** An interface to define video status */
public interface VideoStatusProvider {
  /**
   * Check if the video was started at least once.
   *
   * @return true if video start event happened at least once
   */
  boolean getVideoStartedAtLeastOnce();

  /**
   * Check if video has finished.
   *
   * @return true if video has finished
   */
  boolean getVideoFinished();

  /**
   * Sets whether the video has finished.
   *
   * @param videoFinished whether the video has finished
   */
  void setVideoFinished(boolean videoFinished);

  /** Called when video started for the first time */
  void setVideoStartedAtLeastOnce();
}
