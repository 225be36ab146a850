package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;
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
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.readnow.BottomBarVisibilityEvent;
import com.google.common.base.Supplier;

/**
 * Mutes the music stream while a video edition fragment is started and puts the earlier volume
 * back on stop. The earlier volume is kept across saved instance state.
 */
final class StreamVolumeMixin implements LifecycleObserver, LifecycleInterfaces$OnStart,
    LifecycleInterfaces$OnStop, LifecycleInterfaces$OnSaveInstanceState,
    LifecycleInterfaces$OnCreate {
  public AudioManager audioManager;
  private final NSFragment fragment;
  private int stashedStreamVolumeBefore;
  public int volumeToSet;
  public int audioManagerFlagToSet;
  private final Supplier<VideoEditionFragmentState> stateSupplier;
  /**
   * The runnable reads volumeToSet and audioManagerFlagToSet when it runs, so callers assign both
   * before posting.
   */
  private final DelayedRunnable setStreamVolumeRunnable =
        new DelayedRunnable(AsyncUtil.mainThreadHandler, () -> {
          if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeToSet,
                audioManagerFlagToSet);
          }
        });


  public StreamVolumeMixin(NSFragment fragment,
      FragmentLifecycle fragmentLifecycle,
      Supplier<VideoEditionFragmentState> stateSupplier) {
    this.fragment = fragment;
    this.stateSupplier = stateSupplier;
    fragmentLifecycle.addObserver$ar$ds(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Brings back the stashed volume after recreation, so onStop can still restore it.
      stashedStreamVolumeBefore = savedInstanceState.getInt("stashedStreamVolumeBeforeKey");
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putInt("stashedStreamVolumeBeforeKey", stashedStreamVolumeBefore);
  }

  public final void onStart() {
    VideoEditionFragmentState videoEditionFragmentState = stateSupplier.get();
    if (videoEditionFragmentState == null || !videoEditionFragmentState.shouldMuteMediaVolume) {
      return;
    }

    // Mute volume for this stream of audio.
    if (audioManager == null) {
      audioManager = (AudioManager) fragment.getContext().getSystemService(Context.AUDIO_SERVICE);
    }
    // Only a volume above 0 is stashed. A repeated start while already muted keeps the earlier
    // value instead of stashing 0. If nothing above 0 was ever stashed, nothing is restored later. A
    // volume above 0 now (restored or changed by the user) is the one to restore next.
    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    if (volume > 0) {
      // Remember the volume before muting so that it can be restored on stop.
      stashedStreamVolumeBefore = volume;
    }
    volumeToSet = 0;
    // The system volume UI is shown only when the state asks for it.
    audioManagerFlagToSet = videoEditionFragmentState.shouldShowSystemVolumeUi
        ? AudioManager.FLAG_SHOW_UI : AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE;
    setStreamVolumeRunnable.postDelayed$ar$ds(500, 1);
  }

  public final void onStop() {
    VideoEditionFragmentState videoEditionFragmentState = stateSupplier.get();
    // Restoring uses the same condition as muting in onStart.
    if (videoEditionFragmentState != null
        && videoEditionFragmentState.shouldMuteMediaVolume) {
      if (audioManager == null) {
        audioManager =
            (AudioManager) fragment.getContext().getSystemService(Context.AUDIO_SERVICE);
      }
      // Restore the stashed volume if the stream is still muted.
      if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
          && stashedStreamVolumeBefore > 0) {
        volumeToSet = stashedStreamVolumeBefore;
        audioManagerFlagToSet = AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE;
        setStreamVolumeRunnable.postDelayed$ar$ds(500, 1);
      }
    }

    // Sent on every home tab stop, whether or not the volume was muted.
    if (videoEditionFragmentState != null && videoEditionFragmentState.isHomeTab) {
      BottomBarVisibilityEvent event = new BottomBarVisibilityEvent(0);
      EventSender.sendEvent(event, fragment.rootView);
    }
  }
}
