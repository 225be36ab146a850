/*
 * Receives the TextToSpeech engine's init result for a SpeechService: success marks it ready,
 * broadcasts status and speaks any queued narrative; failure drops the engine and stops the
 * service.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.speech.tts.TextToSpeech;

final class InitListener implements TextToSpeech.OnInitListener {
  private final SpeechService speechService;

  InitListener(SpeechService speechService) {
    this.speechService = speechService;
  }


  @Override
  public final void onInit(int status) {
    // Ignores the callback once the service has left NOT_READY, for example after onDestroy set
    // STOPPING.
    if (speechService.state != SpeechService.STATE_NOT_READY) {
      return;
    }
    if (status == TextToSpeech.SUCCESS) {
      speechService.state = SpeechService.STATE_READY;
      speechService.announceStatus(null);
      speechService.processQueue();
    } else {
      SpeechService.LOGD.w((Throwable) null, "Failed to initialize TTS");
      speechService.tts = null;
      speechService.announceErrorAndStopSelf();
    }
  }
}
