package com.google.apps.dots.android.newsstand.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Receives the media buttons (a headset's or a car's) while the audio player holds the audio focus,
 * and hands each press to {@link AudioPlayerService} as one of its actions.
 */
public class MediaButtonIntentReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
      return;
    }
    KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    // A press is acted on once, when the key goes down.
    if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
      return;
    }
    String action;
    switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_HEADSETHOOK:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        action = AudioPlayerService.ACTION_TOGGLE_PLAY_PAUSE;
        break;
      case KeyEvent.KEYCODE_MEDIA_PLAY:
        action = AudioPlayerService.ACTION_PLAY;
        break;
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
        action = AudioPlayerService.ACTION_PAUSE;
        break;
      case KeyEvent.KEYCODE_MEDIA_STOP:
        action = AudioPlayerService.ACTION_CANCEL;
        break;
      case KeyEvent.KEYCODE_MEDIA_NEXT:
        action = AudioPlayerService.ACTION_NEXT;
        break;
      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
        action = AudioPlayerService.ACTION_PREVIOUS;
        break;
      default:
        return;
    }
    Intent serviceIntent = new Intent(context, AudioPlayerService.class);
    serviceIntent.setAction(action);
    context.startService(serviceIntent);
  }
}
