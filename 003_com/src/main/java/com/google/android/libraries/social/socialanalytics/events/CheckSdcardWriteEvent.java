/*
 * Holds the outcome of one storage write check: the constructor sets the path and the state code
 * once, the getters only read them back, and the recording hook does nothing.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** Whether the app could write to its external storage path. */
public final class CheckSdcardWriteEvent implements AnalyticsEvent {
    private final String path;
    private final int state;

    public CheckSdcardWriteEvent(String path, int state) {
        this.path = path;
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public int getState() {
        return state;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
