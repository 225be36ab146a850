package com.google.apps.dots.android.modules.media;

/** Told when a managed media player is released. */
public interface ManagedMediaPlayer$OnReleaseListener {
  void onRelease();
}
