package com.google.apps.dots.android.modules.edition.mixins;

import android.media.AudioManager;

/** Sets the music stream to the volume and with the flag the mixin stored before posting it. */
public final /* synthetic */ class StreamVolumeMixin$$ExternalSyntheticLambda0 implements Runnable {
  public final /* synthetic */ StreamVolumeMixin f$0;

  public /* synthetic */ StreamVolumeMixin$$ExternalSyntheticLambda0(StreamVolumeMixin mixin) {
    this.f$0 = mixin;
  }

  @Override
  public final void run() {
    f$0.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, f$0.volumeToSet, f$0.audioManagerFlagToSet);
  }
}
