/*
 * Wraps the log's assets-loaded message in a public field that the caller fills; the field is null
 * until then.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import social.logs.eng.nano.MoviesData;

/** The movie maker loaded its assets. */
public final class MoviesDataEvent implements AnalyticsEvent {
    public MoviesData.AssetsLoadedEvent assetsLoadedEvent;

    @Override
    public void onRecord$ar$ds() {
    }
}
