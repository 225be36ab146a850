/*
 * Logs a playback action on a video card. The caller's action string is both returned by
 * getAction, which VideoCardEventBase writes into the event proto, and passed to the A2 video
 * playback event. Equality and hashing add the action to the base fields.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class VideoCardYouTubePlaybackEvent extends VideoCardEventBase {
    private final String action;

    public VideoCardYouTubePlaybackEvent(Edition edition, DotsShared$VideoSummary videoSummary, String action) {
        super(edition, videoSummary);
        // Unlike the base fields, action gets no null check; Objects.equal and Arrays.hashCode
        // treat a null action as an ordinary value.
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoCardYouTubePlaybackEvent) {
            VideoCardYouTubePlaybackEvent videoCardYouTubePlaybackEvent = (VideoCardYouTubePlaybackEvent) obj;
            return Objects.equal(this.action, videoCardYouTubePlaybackEvent.action) && super.equals(videoCardYouTubePlaybackEvent);
        }
        return false;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.videoPlayback$ar$class_merging(this.action).inCurrentSession();
    }

    @Override
    public final int hashCode() {
        // The action is combined with the base hash, so objects that are equal also hash equally.
        return Arrays.hashCode(new Object[]{this.action, Integer.valueOf(super.hashCode())});
    }

    protected final String getAction() {
        return this.action;
    }
}
