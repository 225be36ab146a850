package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** The suggestions screen started: its tiles, orientation and network. */
public final class PhotosSuggestionsStartEvent implements AnalyticsEvent {
    public int suggestionTilesAmount;
    public int orientation;
    public int networkType;
    public int networkSpeedBucket;

    @Override
    public void onRecord$ar$ds() {
    }
}
