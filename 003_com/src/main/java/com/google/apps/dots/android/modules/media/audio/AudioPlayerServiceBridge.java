package com.google.apps.dots.android.modules.media.audio;

/** Interface from modules to bridge to AudioPlayerService. */
public interface AudioPlayerServiceBridge {
  /** Gets the AudioPlayerService class. */
  Class<? extends BaseAudioPlayerService> serviceClass();

  /** Whether the service is running or not */
  boolean isServiceRunning();
}
