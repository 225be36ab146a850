package com.google.apps.dots.android.newsstand.analytics;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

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

    /**
     * The playback listener of a url video in an article, kept by url in
     * analyticsPlaybackListenerCache so a video that is bound again reports to the same listener.
     */
    public final VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener getOrCreateListener$ar$ds(
            Edition originalEdition, Edition readingEdition, String postId, String videoUrl,
            int cardLayoutResId, DotsAnalytics$GoogleAnalyticsData gaData,
            PlayNewsstand$SourceAnalytics sourceAnalytics) {
        VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener listener =
                (VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener) analyticsPlaybackListenerCache.get(videoUrl);
        if (listener == null) {
            listener = new VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener(this, originalEdition,
                    readingEdition, postId, videoUrl, cardLayoutResId, gaData, sourceAnalytics);
            analyticsPlaybackListenerCache.put(videoUrl, listener);
        }
        return listener;
    }

    /**
     * The playback listener of a YouTube video in an article. The id, the two analytics arguments
     * after the post id and the last one are not kept by the listener.
     */
    public final VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener createYouTubeListener$ar$ds(
            String youtubeId, Edition readingEdition, int cardLayoutResId, String postId,
            DotsAnalytics$GoogleAnalyticsData gaData, Edition originalEdition,
            PlayNewsstand$SourceAnalytics sourceAnalytics, Object unused) {
        return new VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener(originalEdition,
                readingEdition, cardLayoutResId, postId);
    }
}
