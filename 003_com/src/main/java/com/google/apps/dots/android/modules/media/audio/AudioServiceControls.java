/*
 * Holds playback state shared between the audio fragment and its receiver: the last status code,
 * the current track, the lifecycle listener and the scope used for track loads.
 * `startIntentForAction` builds a service intent for an action string and starts it.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.media.audio.AudioReceiver;
import com.google.apps.dots.android.modules.media.audio.service.AudioServiceIntentBuilder;

public final class AudioServiceControls {
  public final AsyncScope audioScope;
  public final Context context;
  /**
   * Starts at 0, the same code the receiver treats as "hide controls".
   */
  public int audioStatus = 0;
  public AudioTrackModel currentTrack;
  public BaseAudioFragment.BaseAudioFragmentAudioLifecycleListener listener;
  public AudioReceiver audioReceiver;

  public AudioServiceControls(Context context, AsyncScope audioScope) {
    this.audioScope = audioScope;
    this.context = context;
  }

  public static void startIntentForAction(Context context, String action) {
    new AudioServiceIntentBuilder(context, action).start();
  }
}
