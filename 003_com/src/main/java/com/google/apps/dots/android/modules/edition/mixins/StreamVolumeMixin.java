/*
 * Each change to the music stream volume is applied by posting a delayed runnable on the main
 * thread. Before each post, onStart and onStop set volumeToSet and audioManagerFlagToSet on this
 * mixin, and the runnable is handed the mixin. The volume to restore is kept across fragment
 * recreation through the saved instance state.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import android.media.AudioManager;
import android.os.Bundle;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnCreate;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnSaveInstanceState;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStart;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStop;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.edition.VideoEditionFragmentState;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.common.base.Supplier;

/**
 * Mutes the music stream for video editions that ask for it. The earlier volume is restored on
 * stop.
 */
public final class StreamVolumeMixin implements LifecycleObserver, LifecycleInterfaces$OnStart, LifecycleInterfaces$OnStop, LifecycleInterfaces$OnSaveInstanceState, LifecycleInterfaces$OnCreate {
  /**
   * Looked up on first need and then shared by onStart and onStop.
   */
  public AudioManager audioManager;
  public int audioManagerFlagToSet;
  /**
   * A value of 0 means nothing is stashed; onStop restores only when this is above 0.
   */
  public int stashedStreamVolumeBefore;
  private final Supplier stateSupplier;
  public int volumeToSet;
  private final NSFragment fragment;
  /**
   * Posting again through this single DelayedRunnable is how both the mute and the restore are
   * applied.
   */
  private final DelayedRunnable setStreamVolumeRunnable = new DelayedRunnable(AsyncUtil.mainThreadHandler, new StreamVolumeMixin$$ExternalSyntheticLambda0(this));

  public StreamVolumeMixin(NSFragment fragment, FragmentLifecycle fragmentLifecycle, Supplier stateSupplier) {
    this.fragment = fragment;
    this.stateSupplier = stateSupplier;
    fragmentLifecycle.addObserver$ar$ds(this);
  }

  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Same key as in onSaveInstanceState, so a recreated fragment can still restore the volume
      // from before the mute.
      stashedStreamVolumeBefore = savedInstanceState.getInt("stashedStreamVolumeBeforeKey");
    }
  }

  public final void onSaveInstanceState(Bundle outState) {
    outState.putInt("stashedStreamVolumeBeforeKey", stashedStreamVolumeBefore);
  }

  public final void onStart() {
    // With no state, neither muting nor restoring happens.
    Object possibleState = stateSupplier.get();
    if (possibleState != null) {
      VideoEditionFragmentState state = (VideoEditionFragmentState)possibleState;
      if (state.shouldMuteMediaVolume) {
        if (audioManager == null) {
          // "audio" is Context.AUDIO_SERVICE.
          audioManager = (AudioManager)fragment.getContext().getSystemService("audio");
        }

        // Only a volume above 0 is stashed, so a restart while already muted does not overwrite
        // the original volume with 0. A volume above 0 now (restored or changed by the user) is the
        // one to restore next.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume > 0) {
          stashedStreamVolumeBefore = volume;
        }

        volumeToSet = 0;
        // FLAG_REMOVE_SOUND_AND_VIBRATE changes the
        // volume silently.
        audioManagerFlagToSet = !state.shouldShowSystemVolumeUi ? AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE : AudioManager.FLAG_SHOW_UI;
        // The change is applied 500 ms later rather than at once.
        setStreamVolumeRunnable.postDelayed$ar$ds(500L, 1);
      }
    }
  }

  public final void onStop() {
    Object possibleState = stateSupplier.get();
    if (possibleState != null) {
      VideoEditionFragmentState state = (VideoEditionFragmentState)possibleState;
      // Restoring uses the same condition as muting in onStart.
      if (state.shouldMuteMediaVolume) {
        if (audioManager == null) {
          audioManager = (AudioManager)fragment.getContext().getSystemService("audio");
        }

        // Example: volume 7 at start is stashed and muted to 0; at stop the volume is still 0, so
        // 7 is posted. If the user raised it to 3 meanwhile, nothing is posted and 3 stays.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 && stashedStreamVolumeBefore > 0) {
          volumeToSet = stashedStreamVolumeBefore;
          audioManagerFlagToSet = 8;
          setStreamVolumeRunnable.postDelayed$ar$ds(500L, 1);
        }
      }
    }
  }
}
