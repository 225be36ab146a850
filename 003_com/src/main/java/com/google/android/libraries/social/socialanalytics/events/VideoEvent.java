/*
 * Holds a playback event code and the log's video state message, both set once in the constructor
 * and read back through the getters.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.VideoState;

/** A video playback event and the video's state. */
public final class VideoEvent implements AnalyticsEvent {
    private final int videoEventType;
    /**
     * The state object is kept as passed, so changes the caller makes to it later show up in this
     * event.
     */
    private final VideoState videoState;

    public VideoEvent(int videoEventType, VideoState videoState) {
        this.videoEventType = videoEventType;
        this.videoState = videoState;
    }

    public int getVideoEventType() {
        return videoEventType;
    }

    public VideoState getVideoState() {
        return videoState;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
