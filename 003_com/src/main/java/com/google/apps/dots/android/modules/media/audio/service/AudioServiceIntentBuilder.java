package com.google.apps.dots.android.modules.media.audio.service;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.audio.AudioPlayerServiceBridge;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;

/**
 * Builds a command for the audio player service: the action, and for SET the track to play, for
 * SEEK the position in milliseconds; start() sends it to the service.
 */
public final class AudioServiceIntentBuilder {
  public static final String EXTRA_TRACK = "audio_track";
  public static final String EXTRA_PROGRESS = "progress";

  private final Context context;
  private final String action;
  private AudioTrackModel track;
  /** The position to seek to, in milliseconds; negative when none. */
  public int progress = -1;

  public AudioServiceIntentBuilder(Context context, String action) {
    this.context = context;
    this.action = action;
  }

  public final void setTrack$ar$ds(AudioTrackModel track) {
    this.track = track;
  }

  public final Intent build() {
    Intent intent =
        new Intent(context, NSInject.get(AudioPlayerServiceBridge.class).serviceClass());
    intent.setAction(action);
    if (track != null) {
      intent.putExtra(EXTRA_TRACK, track);
    }
    if (progress >= 0) {
      intent.putExtra(EXTRA_PROGRESS, progress);
    }
    return intent;
  }

  public final void start() {
    context.startService(build());
  }
}
