/*
 * Holds the request and error codes of one backup service call, both set once in the constructor.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A call to the backup API service: the request and its error. */
public final class PhotosBackupApiServiceEvent implements AnalyticsEvent {
    private final int request;
    private final int error;

    public PhotosBackupApiServiceEvent(int request, int error) {
        this.request = request;
        this.error = error;
    }

    /**
     * The getter names are longer than the field names: this one returns request, and the next one
     * returns error.
     */
    public int getBackupApiServiceEventRequest() {
        return request;
    }

    public int getBackupApiServiceEventError() {
        return error;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
