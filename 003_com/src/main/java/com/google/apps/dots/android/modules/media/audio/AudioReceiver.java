/*
 * Listens for status broadcasts from the audio player service and turns each status bundle into
 * typed values for subclasses. The constructor takes the service class from the injected bridge,
 * along with the announce and request action strings. The running check also goes to that bridge,
 * so subclasses only implement the five-argument hook.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.media.audio.service.AudioServiceIntentBuilder;
import com.google.apps.dots.android.modules.service.ServiceStateReceiver;

/** Receives and listens to the Audio player closing and opening */
public abstract class AudioReceiver extends ServiceStateReceiver {
  public AudioReceiver() {
    super(
        NSInject.get(AudioPlayerServiceBridge.class).serviceClass(),
        "com.google.apps.dots.android.newsstand.audio.AudioPlayerService.ANNOUNCE_STATUS",
        "com.google.apps.dots.android.newsstand.audio.AudioPlayerService.REQUEST_STATUS",
        0);
  }

  @Override
  protected boolean isServiceRunning() {
    // Looks the bridge up on every call instead of holding a reference, so the answer reflects the
    // service's state at the moment of asking.
    return NSInject.get(AudioPlayerServiceBridge.class).isServiceRunning();
  }

  @Override
  protected Bundle getDefaultServiceStateBundle() {
    // The default bundle is empty, so unpacking it gives status 0, duration 0, position 0, and a
    // null track and url.
    Bundle bundle = new Bundle();
    return bundle;
  }

  /** Unpacks the service's status bundle (keys as the audio service names them) for the hook. */
  @Override
  protected void onReceiveUpdate(Bundle serviceStateBundle) {
    onReceiveUpdate(
        serviceStateBundle.getInt("status"),
        (AudioTrackModel) serviceStateBundle.getParcelable(AudioServiceIntentBuilder.EXTRA_TRACK),
        serviceStateBundle.getInt("duration"),
        serviceStateBundle.getInt(AudioServiceIntentBuilder.EXTRA_PROGRESS),
        serviceStateBundle.getString("url"));
  }

  protected abstract void onReceiveUpdate(
      int audioStatus, @Nullable AudioTrackModel audioTrack, int duration, int position, String url);
}
