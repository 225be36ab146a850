package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** The share queue's state and the media of its item. */
public final class ShareQueueEvent implements AnalyticsEvent {
    public int status;
    public int numFailures;
    public int numPhotos;
    public int numPhotosUploaded;
    public int numVideos;
    public int numVideosUploaded;

    @Override
    public void onRecord$ar$ds() {
    }
}
