/*
 * Receives audio status updates for an AudioStatusHelper and records the latest URL on it. The
 * helper's callbacks run only when the status or the audio item differs from what the helper last
 * saw.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.media.audio.service.AudioReceiver;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.common.base.Objects;

class AudioStatusHelper$1 extends AudioReceiver {
    public final AudioStatusHelper helper;

    AudioStatusHelper$1(AudioStatusHelper helper) {
        this.helper = helper;
    }

    @Override
    protected void onReceiveUpdate(int status, AudioTrackModel audioTrackModel, int progress, int duration, String audioUrl) {
        // The URL is stored on every update, even when no callback follows.
        helper.currentAudioUrl = audioUrl;
        // A null track model counts as no item, so a change to or from null also triggers the
        // callbacks.
        AudioItem audioItem = audioTrackModel!=null? audioTrackModel.getAudioItem() : null;
        // Notify only when the status or the playing item has changed
        if (!(status==helper.currentStatus && Objects.equal(helper.currentAudioItem, audioItem))) {
            helper.currentAudioItem = audioItem;
            helper.currentStatus = status;
            AudioStatusHelper audioStatusHelper = helper;
            AudioItem audioItem2 = audioStatusHelper.currentAudioItem;
            int audioStatus = helper.currentStatus;
            audioStatusHelper.onAudioStateChanged(audioItem2, audioStatus);
            // Status 5 also calls the error callback, always after the state-change callback has
            // seen the same item.
            if (helper.currentStatus==5) {
                audioStatusHelper = helper;
                audioStatusHelper.onAudioPlaybackError(audioStatusHelper.currentAudioItem);
            }
        }
    }
}
