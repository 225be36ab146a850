/*
 * Dagger factory that creates a VideoAnalyticsUtil from the provided A2TaggingUtil.
 */
package com.google.apps.dots.android.newsstand.analytics;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoAnalyticsUtil_Factory implements Factory {
    private final Provider a2TaggingUtilProvider;

    public VideoAnalyticsUtil_Factory(Provider a2TaggingUtilProvider) {
        this.a2TaggingUtilProvider = a2TaggingUtilProvider;
    }

    @Override
    public final Object get() {
        // Each call takes the tagging util from its provider and returns a new instance.
        return new VideoAnalyticsUtil((A2TaggingUtil) this.a2TaggingUtilProvider.get());
    }
}
