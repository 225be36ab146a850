/*
 * Holds the photo editor's device log message in a public field that the caller sets; the field is
 * null until then.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.SnapseedData;

/** The device the photo editor runs on. */
public final class SnapseedDeviceDataEvent implements AnalyticsEvent {
    public SnapseedData.DeviceData deviceData;

    @Override
    public void onRecord$ar$ds() {
    }
}
