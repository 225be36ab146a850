/*
 * Hands a loaded track model to the service as its current track, or sends an error update and
 * stops the service when the load yields null.
 */
package com.google.apps.dots.android.modules.media.audio.service;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;

final class SetCurrentTrackCallback extends NullingCallback {
    final AudioPlayerService audioPlayerService;

    public SetCurrentTrackCallback(AudioPlayerService audioPlayerService) {
        this.audioPlayerService = audioPlayerService;
    }

    @Override
    public final void onSuccess(Object result) {
        AudioTrackModel audioTrackModel = (AudioTrackModel) result;
        if (audioTrackModel == null) {
            audioPlayerService.sendErrorUpdateAndStopSelf();
        } else {
            // Only non-null models reach setCurrentTrack.
            audioPlayerService.setCurrentTrack(audioTrackModel);
        }
    }
}
