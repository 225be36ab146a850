package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.SnapseedData;

/** A finished file read or write of the photo editor. */
public final class SnapseedFileIOFinishEvent implements AnalyticsEvent {
    public SnapseedData.FileIoFinish fileIoFinish;

    @Override
    public void onRecord$ar$ds() {
    }
}
