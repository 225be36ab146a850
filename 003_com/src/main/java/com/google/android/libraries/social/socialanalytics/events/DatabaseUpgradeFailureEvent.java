package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A failed database upgrade: the partition and its versions. */
public final class DatabaseUpgradeFailureEvent implements AnalyticsEvent {
    public String partitionName;
    public int oldVersion;
    public int newVersion;
    public int failureVersion;

    @Override
    public void onRecord$ar$ds() {
    }
}
