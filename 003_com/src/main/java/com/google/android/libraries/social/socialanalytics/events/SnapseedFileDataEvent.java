/*
 * Holds the file log message in a public field that the caller fills; it is null until then, and
 * the empty recording hook never reads it.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.SnapseedData;

/** A file the photo editor opened. */
public final class SnapseedFileDataEvent implements AnalyticsEvent {
    public SnapseedData.FileData fileData;

    @Override
    public void onRecord$ar$ds() {
    }
}
