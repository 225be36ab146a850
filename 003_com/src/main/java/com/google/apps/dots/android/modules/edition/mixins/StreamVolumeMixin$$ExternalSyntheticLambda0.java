package com.google.apps.dots.android.modules.edition.mixins;

/** Sets the music stream to the volume and with the flag the mixin stored before posting it. */
public final /* synthetic */ class StreamVolumeMixin$$ExternalSyntheticLambda0 implements Runnable {
  public final /* synthetic */ StreamVolumeMixin f$0;

  public /* synthetic */ StreamVolumeMixin$$ExternalSyntheticLambda0(StreamVolumeMixin mixin) {
    this.f$0 = mixin;
  }

  @Override
  public final void run() {
    // Stream 3 is AudioManager.STREAM_MUSIC.
    f$0.audioManager.setStreamVolume(3, f$0.volumeToSet, f$0.audioManagerFlagToSet);
  }
}
