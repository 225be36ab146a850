/*
 * Turns status updates from the audio service into changes on the shared controls and the control
 * bar. Status 0 hides the bar, 1 shows it with the spinner and the seek bar reset, 2 and 3 enable
 * playing, 4 shows paused, and 5 hides it and shows an error toast. Playback state is only
 * refreshed when the status differs from the stored one. For a non-null track, title and icon load
 * in the controls' `audioScope` and are applied through the bar's `postScope`, and the duration
 * and position update the seek bar. The status and track are stored in the shared controls at the
 * end of every update.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.media.audio.AudioReceiver;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Receives audio status updates and reflects them in the audio controls. */
final class AudioServiceControlsReceiver extends AudioReceiver {
  private final AudioServiceControls controls;

  AudioServiceControlsReceiver(AudioServiceControls controls) {
    this.controls = controls;
  }

  @Override
  protected void onReceiveUpdate(
      int newAudioStatus,
      @Nullable AudioTrackModel audioTrack,
      int duration,
      int position,
      String url) {
    // Without a listener nothing in the UI changes, but status and track are still stored below.
    if (controls.listener != null) {
      if (newAudioStatus == 0) {
        controls.listener.hideAudioControls(true);
      } else if (newAudioStatus == 1) {
        controls.listener.showAudioControls();
        // Comparing with the stored status keeps a repeated status-1 update from resetting the
        // seek bar again.
        if (controls.audioStatus != newAudioStatus) {
          updatePlaybackState(false, true);
          // A new track starts preparing, so the previous position is cleared.
          resetSeekBar();
        }
      } else if (newAudioStatus == 2) {
        if (controls.audioStatus != newAudioStatus) {
          updatePlaybackState(true, true);
        }
      } else if (newAudioStatus == 3) {
        // Make sure the audio controls are available again after status 4 or 0
        if (controls.audioStatus == 4 || controls.audioStatus == 0) {
          controls.listener.showAudioControls();
        }
        if (controls.audioStatus != newAudioStatus) {
          updatePlaybackState(true, true);
        }
      } else if (newAudioStatus == 4) {
        // Make sure the audio controls are available again after status 3 or 0
        if (controls.audioStatus == 3 || controls.audioStatus == 0) {
          controls.listener.showAudioControls();
        }
        if (controls.audioStatus != newAudioStatus) {
            updatePlaybackState(true, false);
        }
      } else if (newAudioStatus == 5) {
        // Unlike status 0, this passes false to `hideAudioControls`.
        controls.listener.hideAudioControls(false);
        Toast.makeText(controls.context, R.string.audio_error, Toast.LENGTH_SHORT).show();
      }
      // Update our local copies of status and track appropriately
      controls.audioStatus = newAudioStatus;
      // A null track leaves the title, icon and seek bar as they were.
      if (audioTrack != null) {
        // Title and icon are loaded in the audio scope and delivered via the bar's post scope.
        final ListenableFuture<String> title = audioTrack.getTitle(controls.audioScope.token());

        final ListenableFuture<String> iconAttchmentId =
            audioTrack.getIconAttachmentId(controls.audioScope.token());

        // When the fragment has no bar, the title and icon futures are started but nothing
        // observes them.
        AudioControlBar audioControlBar = controls.listener.audioFragment.audioControlBar;

        if (audioControlBar != null) {
          Futures.addCallback(
              title,
              new NullingCallback<String>() {
                @Override
                public void onSuccess(@Nullable String title) {
                  // Null results and unchanged titles are ignored.
                  if (title != null && !title.equals(audioControlBar.currentTitle)) {
                    audioControlBar.currentTitle = title;
                    audioControlBar.titleText.setText(title);
                  }
                }
              },
              audioControlBar.postScope.token());

          Futures.addCallback(
              iconAttchmentId,
              new NullingCallback<String>() {
                @Override
                public void onSuccess(@Nullable String iconAttachmentId) {
                  // `Objects.equal` treats two nulls as equal. A null or empty id falls back to
                  // the product icon, while any other id is loaded as an attachment.
                  if (!Objects.equal(iconAttachmentId, audioControlBar.currentIconAttachmentId)) {
                    audioControlBar.currentIconAttachmentId = iconAttachmentId;
                    if (Platform.stringIsNullOrEmpty(iconAttachmentId)) {
                      audioControlBar.favicon.setImageResource(R.mipmap.product_icon_news);
                    } else {
                      audioControlBar.favicon.setAttachmentId(iconAttachmentId);
                    }
                  }
                }
              },
              audioControlBar.postScope.token());

          // A duration of 0 or less leaves the seek bar and texts untouched. For 215000 ms the
          // text becomes "  /  3:35" and the maximum becomes 215000.
          if (duration > 0) {
            if (audioControlBar.durationMs != duration) {
              audioControlBar.durationMs = duration;
              audioControlBar.durationText.setText(
                  String.format("%s %s", "  / ", DateUtils.formatElapsedTime(duration / 1000)));
              audioControlBar.seekBar.setMax(duration);
            }
            // While the user drags, the reported position is dropped so the thumb stays under the
            // finger.
            if (!audioControlBar.isTrackingTouch) {
              audioControlBar.seekBar.setProgress(position);
            }
          }
        }
      }
    }
    // Runs even without a listener, so the next update compares against the latest status.
    controls.audioStatus = newAudioStatus;
    controls.currentTrack = audioTrack;
  }

    /**
     * Only called inside the `listener != null` branch, which these helpers rely on.
     */
    private void updatePlaybackState(boolean canPlay, boolean isPlaying)
    {
        AudioControlBar audioControlBar = controls.listener.audioFragment.audioControlBar;
        if (audioControlBar != null) {
            audioControlBar.updatePlaybackState(canPlay, isPlaying);
        }
    }

    private void resetSeekBar(){
        AudioControlBar audioControlBar = controls.listener.audioFragment.audioControlBar;
        if (audioControlBar != null) {
            audioControlBar.seekBar.setProgress(0);
        }
    }
}
