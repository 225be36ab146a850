package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A loaded image: when it started and ended, its size and where it came from. */
public final class ImageLoadingSuccessEvent implements AnalyticsEvent {
    public long loadingStartNs;
    public long loadingEndNs;
    public int imageSizeBytes;
    public int imageHeightPixels;
    public int imageWidthPixels;
    public int resultSource;

    @Override
    public void onRecord$ar$ds() {
    }
}
