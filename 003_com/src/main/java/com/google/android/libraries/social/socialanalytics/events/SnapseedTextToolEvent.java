package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.SnapseedData;

/** A use of the photo editor's text tool. */
public final class SnapseedTextToolEvent implements AnalyticsEvent {
    public SnapseedData.TextTool textTool;

    @Override
    public void onRecord$ar$ds() {
    }
}
