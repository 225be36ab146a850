/*
 * Holds a lifecycle event code and the backup queue length, both set once in the constructor.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A backup lifecycle event and the length of the backup queue. */
public final class PhotosBackupLifeEvent implements AnalyticsEvent {
    private final int event;
    /**
     * A long, so the length is not held to the int range.
     */
    private final long queueLength;

    public PhotosBackupLifeEvent(int event, long queueLength) {
        this.event = event;
        this.queueLength = queueLength;
    }

    public int getEvent() {
        return event;
    }

    public long getQueueLength() {
        return queueLength;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
