package com.google.apps.dots.android.newsstand.analytics;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;

import j$.time.Duration;

public final class VideoAnalyticsUtil {
    public static final Duration MINIMUM_DURATION_FOR_VIEW_COUNT = Duration.ofSeconds(5);
    public final A2TaggingUtil a2TaggingUtil;
    public final LruCache analyticsPlaybackListenerCache;
    /** The listener provider of each article (by post id) whose videos were rendered lately. */
    public final LruCache<String, VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider> articleVideoProviderCache;

    public VideoAnalyticsUtil(A2TaggingUtil a2TaggingUtil) {
        // Holds at most five entries; androidx LruCache counts each entry as one and evicts the
        // least recently used.
        this.analyticsPlaybackListenerCache = new LruCache<>(5);
        this.articleVideoProviderCache = new LruCache<>(5);
        this.a2TaggingUtil = a2TaggingUtil;
    }
}
