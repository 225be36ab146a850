/*
 * Base class that delivers audio player state bundles to a subclass through onReceiveUpdate.
 * register listens for the player's UPDATE_STATE broadcasts and, at the same time, asks AudioUtil
 * for the current status through a ResultReceiver, so a subscriber does not have to wait for the
 * next broadcast. unregister stops both paths; register and unregister are guarded by one flag, so
 * repeated calls have no effect.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public abstract class AudioReceiver {
  /**
   * Bound to the looper of the thread that creates the receiver; status replies are posted there.
   */
  private final Handler handler = new Handler();
  private AudioResultReceiver resultReceiver;
  private boolean registered;
  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Drops a broadcast that is already being delivered when unregister has run.
      if (registered) {
        onReceiveUpdate(intent.getExtras());
      }
    }
  };

  protected abstract void onReceiveUpdate(Bundle extras);

  public void register(Context context) {
    // Using the application context lets register and unregister be called with different
    // contexts.
    context = context.getApplicationContext();
    if (!registered) {
      resultReceiver = new AudioResultReceiver(this);
      context.registerReceiver(broadcastReceiver, new IntentFilter(
          "com.google.apps.dots.android.newsstand.audio.AudioPlayerService.UPDATE_STATE"));
      AudioUtil.getAudioStatus(context, resultReceiver);
      registered = true;
    }
  }

  public void unregister(Context context) {
    context = context.getApplicationContext();
    if (registered) {
      context.unregisterReceiver(broadcastReceiver);
      registered = false;
      // resultReceiver cleanup
      handler.removeCallbacksAndMessages(null);
      resultReceiver.destroy();
      resultReceiver = null;
    }
  }

  /**
   * Static, so it holds the AudioReceiver only through the field that destroy clears.
   */
  static class AudioResultReceiver extends ResultReceiver {
    AudioReceiver audioReceiver;

    public AudioResultReceiver(AudioReceiver audioReceiver) {
      super(audioReceiver.handler);
      this.audioReceiver = audioReceiver;
    }

    public void destroy() {
      audioReceiver = null;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
      if (audioReceiver != null) {
        // Only result code 0 is passed on as an update.
        if (resultCode == 0) {
          audioReceiver.onReceiveUpdate(resultData);
        }
      }
    }
  }
}
