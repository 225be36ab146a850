package com.google.apps.dots.android.modules.video.common;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Sent up the view tree from the video overlay whenever its playback state changes
 * (VideoOverlayView.setPlaybackState).
 */
public final class VideoOverlayStateChangedTreeEvent implements Event {
}
