/*
 * Ties the generic service state receiver to SpeechService by giving it the announce-status and
 * request-status actions, and takes the running flag and the default state bundle from
 * SpeechService; SpeechButton gets its status updates through a subclass of this.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.os.Bundle;

import com.google.apps.dots.android.modules.service.ServiceStateReceiver;

/**
 * ServiceStateReceiver for the state of the SpeechService.
 */
public abstract class SpeechReceiver extends ServiceStateReceiver {

  public SpeechReceiver() {
    super(SpeechService.class,
        "com.google.apps.dots.android.newsstand.audio.SpeechService..ANNOUNCE_STATUS",
        "com.google.apps.dots.android.newsstand.audio.SpeechService..REQUEST_STATUS", 0);
  }

  @Override
  protected boolean isServiceRunning() {
    return SpeechService.isRunning;
  }

  @Override
  protected Bundle getDefaultServiceStateBundle() {
    return SpeechService.getDefaultStateBundle();
  }
}
