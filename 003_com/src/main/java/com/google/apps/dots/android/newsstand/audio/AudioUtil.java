package com.google.apps.dots.android.newsstand.audio;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Sends the playback commands of the article views and the audio bar to {@link AudioPlayerService},
 * as the intents it handles (its ACTION_* and EXTRA_* names).
 */
public final class AudioUtil {
  private AudioUtil() {
  }

  /** Plays the audio item, with the edition it is read in and the edition that owns it. */
  public static void startAudio(
      Context context, AudioItem audioItem, Edition readingEdition, Edition owningEdition) {
    Intent intent = command(context, AudioPlayerService.ACTION_SET);
    intent.putExtra(AudioPlayerService.EXTRA_AUDIO_ITEM, audioItem);
    intent.putExtra(AudioPlayerService.EXTRA_READING_EDITION, readingEdition);
    intent.putExtra(AudioPlayerService.EXTRA_OWNING_EDITION, owningEdition);
    context.startService(intent);
  }

  /** Plays a track model's audio item, read and owned in the model's reading edition. */
  public static void startAudio(Context context,
      com.google.apps.dots.android.modules.media.audio.AudioTrackModel trackModel) {
    startAudio(context, trackModel.getAudioItem(), trackModel.getReadingEdition(),
        trackModel.getReadingEdition());
  }

  public static void playAudio(Context context) {
    context.startService(command(context, AudioPlayerService.ACTION_PLAY));
  }

  public static void pauseAudio(Context context) {
    context.startService(command(context, AudioPlayerService.ACTION_PAUSE));
  }

  public static void cancelAudio(Context context) {
    context.startService(command(context, AudioPlayerService.ACTION_CANCEL));
  }

  /** Moves playback to the given position (the audio bar's seek bar progress). */
  public static void seekAudio(Context context, int progress) {
    Intent intent = command(context, AudioPlayerService.ACTION_SEEK);
    intent.putExtra(AudioPlayerService.EXTRA_PROGRESS, progress);
    context.startService(intent);
  }

  /** Asks the service for its current status, answered once through the result receiver. */
  public static void getAudioStatus(Context context, ResultReceiver resultReceiver) {
    Intent intent = command(context, AudioPlayerService.ACTION_STATUS);
    intent.putExtra(AudioPlayerService.EXTRA_RESULT_RECEIVER, resultReceiver);
    context.startService(intent);
  }

  /** Audio is streamed, so an article's audio cannot start while offline. */
  public static void showOfflineToast(Context context) {
    Toast.makeText(context, R.string.content_error_offline, Toast.LENGTH_SHORT).show();
  }

  private static Intent command(Context context, String action) {
    return new Intent(context, AudioPlayerService.class).setAction(action);
  }
}
