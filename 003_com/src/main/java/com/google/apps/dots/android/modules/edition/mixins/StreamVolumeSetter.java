/*
 * A Runnable that, when run, reads the mixin's pending volume and flags and applies them to the
 * music stream.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import android.media.AudioManager;

/** Applies the mixin's pending volume to the music stream. */
public final class StreamVolumeSetter implements Runnable {

  private final StreamVolumeMixin mixin;

  public StreamVolumeSetter(StreamVolumeMixin mixin) {
    this.mixin = mixin;
  }

  @Override
  public void run() {
    // Skips the call when the mixin holds no AudioManager.
    if (mixin.audioManager != null) {
      mixin.audioManager.setStreamVolume(
          AudioManager.STREAM_MUSIC, mixin.volumeToSet, mixin.audioManagerFlagToSet);
    }
  }

}
