/*
 * Two public int fields, both 0 until the caller sets them; the recording hook does nothing.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A signed-out experiment and its value. */
public final class SignedOutExperimentEvent implements AnalyticsEvent {
    public int type;
    public int value;

    @Override
    public void onRecord$ar$ds() {
    }
}
