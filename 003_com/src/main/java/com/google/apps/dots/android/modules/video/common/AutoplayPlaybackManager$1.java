package com.google.apps.dots.android.modules.video.common;

/** The delayed playback check: plays or pauses the list's videos for what is now on screen. */
final class AutoplayPlaybackManager$1 implements Runnable {
  private final AutoplayPlaybackManager manager;

  AutoplayPlaybackManager$1(AutoplayPlaybackManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    if (manager.recyclerView != null) {
      manager.resumePlaybackIfNecessary(manager.recyclerView);
    }
  }
}
