package com.google.apps.dots.android.modules.media.audio;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.media.audio.AudioReceiver;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.common.base.Objects;

/** Helper to detect audio playback changes and report them through callbacks. */
public abstract class AudioStatusHelper {
  private final AudioReceiver audioReceiver =
      new AudioReceiver() {
        @Override
        protected void onReceiveUpdate(
            int newAudioStatus,
            @Nullable AudioTrackModel newAudioTrack,
            int totalDuration,
            int currentPosition,
            String url) {
          // Updated on every broadcast, even when no change is reported.
          currentAudioUrl = url;
          AudioItem newAudioItem = newAudioTrack == null ? null : newAudioTrack.getAudioItem();

          // Only notify when there is a playback state / track change.
          if (newAudioStatus != currentStatus
              || !Objects.equal(currentAudioItem, newAudioItem)) {
            // The fields are set before the callback, so subclasses that read them see the new
            // values.
            currentAudioItem = newAudioItem;
            currentStatus = newAudioStatus;
            onAudioStateChanged(currentAudioItem, currentStatus);

            // Fires once on entering status 5. Repeated status-5 updates with the same item do not
            // fire it again.
            if (currentStatus == 5) {
              onAudioPlaybackError();
            }
          }
        }
      };
  /**
   * Starts at -1 so the first update always notifies, including one with status 0.
   */
  public int currentStatus = -1;
  public @Nullable AudioItem currentAudioItem;
  public String currentAudioUrl;

  public AudioStatusHelper() {}

  /** Starts receiving audio playback changes. */
  public void register(Context context) {
    // Pair each call with unregister() using a matching context.
    audioReceiver.register(context);
  }

  /** Stops receiving audio playback changes. */
  public void unregister(Context context) {
    audioReceiver.unregister(context);
  }

  /** Called when the audio status or the current audio item changes. */
  protected abstract void onAudioStateChanged(
      @Nullable AudioItem currentAudioItem, int currentAudioStatus);

  /** Called when the audio status becomes the playback error status. */
  protected abstract void onAudioPlaybackError();
}
