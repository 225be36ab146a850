/*
 * Exposes two video playback flags, started-at-least-once (set without an argument) and finished.
 */
package com.google.apps.dots.android.modules.ads.nativeads;

/**
 * Provide video playback status
 */
public interface VideoStatusProvider {
  boolean getVideoStartedAtLeastOnce();
  boolean getVideoFinished();
  void setVideoFinished(boolean videoFinished);
  void setVideoStartedAtLeastOnce();
}
