/*
 * Receives the asynchronously resolved audio URI and loads it into the service's media player. On
 * success it sets the data source and starts asynchronous preparation. Any failure, whether of the
 * future itself or of setting the source, ends in sendErrorUpdateAndStopSelf.
 */
package com.google.apps.dots.android.modules.media.audio.service;

import android.icumessageformat.impl.ICUData;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;

final class DataSourceCallback implements FutureCallback<String> {
    final AudioPlayerService audioPlayerService;

    public DataSourceCallback(AudioPlayerService audioPlayerService) {
        this.audioPlayerService = audioPlayerService;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        audioPlayerService.sendErrorUpdateAndStopSelf();
    }

    @Override
    public final void onSuccess(String audioUri) {
        String dataSource = audioUri;
        try {
            audioPlayerService.mediaPlayer.setDataSource(dataSource);
            audioPlayerService.mediaPlayer.prepareAsync();
            // Recorded only after setDataSource and prepareAsync both return without throwing, so
            // currentAudioUri is never updated to a source that failed to load.
            audioPlayerService.currentAudioUri = dataSource;
        } catch (IllegalArgumentException e) {
            // Every catch branch logs and then stops the service, so no exception thrown while
            // setting the source escapes this callback.
            ICUData.ICUData$ar$MethodOutlining(AudioPlayerService.logger.atSevere(), "Error trying to set data source", "com/google/apps/dots/android/modules/media/audio/service/AudioPlayerService$4", "onSuccess", '\u0185', "AudioPlayerService.java", e);
            audioPlayerService.sendErrorUpdateAndStopSelf();
        } catch (SecurityException e) {
            ICUData.ICUData$ar$MethodOutlining(AudioPlayerService.logger.atSevere(), "Security exception setting data source", "com/google/apps/dots/android/modules/media/audio/service/AudioPlayerService$4", "onSuccess", '\u0188', "AudioPlayerService.java", e);
            audioPlayerService.sendErrorUpdateAndStopSelf();
        } catch (IllegalStateException e) {
            // MediaPlayer throws this when setDataSource is called outside the idle state, for
            // example when a source was already set and the player was not reset.
            ICUData.ICUData$ar$MethodOutlining(AudioPlayerService.logger.atSevere(), "Tried to set data source when mediaPlayer is in the wrong state", "com/google/apps/dots/android/modules/media/audio/service/AudioPlayerService$4", "onSuccess", '\u018b', "AudioPlayerService.java", e);
            audioPlayerService.sendErrorUpdateAndStopSelf();
        } catch (IOException e) {
            AudioPlayerService.LOGD.w(e, "Error trying to set data source");
            audioPlayerService.sendErrorUpdateAndStopSelf();
        }
    }
}
