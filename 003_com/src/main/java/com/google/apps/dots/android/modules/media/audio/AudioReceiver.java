package com.google.apps.dots.android.modules.media.audio;

import android.os.Bundle;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.service.ServiceStateReceiver;

/** Receives and listens to the Audio player closing and opening */
public abstract class AudioReceiver extends ServiceStateReceiver {
  /**
   * Watches the audio player service: the first string is the action the service uses to announce
   * its status, the second the action used to ask for it.
   */
  public AudioReceiver() {
    super(
        NSInject.get(AudioPlayerServiceBridge.class).serviceClass(),
        "com.google.apps.dots.android.newsstand.audio.AudioPlayerService.ANNOUNCE_STATUS",
        "com.google.apps.dots.android.newsstand.audio.AudioPlayerService.REQUEST_STATUS",
        0);
  }

  @Override
  protected boolean isServiceRunning() {
    // Running state comes from the injected bridge, not from the broadcasts this receiver sees.
    return NSInject.get(AudioPlayerServiceBridge.class).isServiceRunning();
  }

  @Override
  protected Bundle getDefaultServiceStateBundle() {
    // Starts empty; this receiver supplies no default state values.
    Bundle bundle = new Bundle();
    return bundle;
  }
}
