/*
 * Holds the counts and timing of one finished queue item; every field is public, starts at 0 and
 * is set directly by the caller.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A network queue item that succeeded. */
public final class NetworkQueueSuccessEvent implements AnalyticsEvent {
    public int itemType;
    public int numAttempts;
    public int numPhotos;
    public int numPhotosUploaded;
    public int numVideos;
    public int numVideosUploaded;
    public int numProcessed;
    public int timeDurationMs;

    @Override
    public void onRecord$ar$ds() {
    }
}
