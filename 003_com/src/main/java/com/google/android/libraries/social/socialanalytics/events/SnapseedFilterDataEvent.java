/*
 * Holds an array of filter interaction messages that the caller sets directly; the field is null
 * until assigned, and the array is kept as given.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.SnapseedData;

/** The photo editor's filter uses. */
public final class SnapseedFilterDataEvent implements AnalyticsEvent {
    public SnapseedData.FilterInteraction[] filterInteractions;

    @Override
    public void onRecord$ar$ds() {
    }
}
