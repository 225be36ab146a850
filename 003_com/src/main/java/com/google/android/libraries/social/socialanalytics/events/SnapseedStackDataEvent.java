/*
 * Holds an array of edit stack interaction messages that the caller sets directly; the field is
 * null until assigned, and the array is kept as given.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.SnapseedData;

/** The photo editor's edit stack changes. */
public final class SnapseedStackDataEvent implements AnalyticsEvent {
    public SnapseedData.StackInteraction[] stackInteractions;

    @Override
    public void onRecord$ar$ds() {
    }
}
