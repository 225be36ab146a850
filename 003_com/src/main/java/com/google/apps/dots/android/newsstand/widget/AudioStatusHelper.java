/*
 * Base class that keeps the current audio item, status and URL up to date through its
 * AudioReceiver and leaves the reaction to each change to subclasses.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;

import com.google.apps.dots.android.modules.media.audio.service.AudioReceiver;
import com.google.apps.dots.android.modules.model.AudioItem;

public abstract class AudioStatusHelper {
    public AudioItem currentAudioItem;
    public String currentAudioUrl;
    /**
     * Starts at -1 so the first update with any other status passes the change check and reaches
     * the callbacks.
     */
    public int currentStatus = -1;
    public final AudioReceiver audioReceiver = new AudioStatusHelper$1(this);

    protected abstract void onAudioPlaybackError(AudioItem audioItem);

    protected abstract void onAudioStateChanged(AudioItem audioItem, int i);

    public void register(Context context) {
        this.audioReceiver.register(context);
    }

    public void unregister(Context context) {
        this.audioReceiver.unregister(context);
    }

    public String getCurrentAudioUrl() {
        return this.currentAudioUrl;
    }
}
