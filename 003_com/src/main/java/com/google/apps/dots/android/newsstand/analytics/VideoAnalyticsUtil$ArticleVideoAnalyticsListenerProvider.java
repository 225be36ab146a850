package com.google.apps.dots.android.newsstand.analytics;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * What the video analytics listeners of one article's videos are made from: the article's editions
 * and post id. The article view hands it to the molecule renderer, which asks VideoAnalyticsUtil
 * for a listener per video.
 */
public final class VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider {
  public final Edition originalEdition;
  public final Edition readingEdition;
  public final String postId;

  public VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider(
      Edition originalEdition, Edition readingEdition, String postId) {
    this.originalEdition = originalEdition;
    this.readingEdition = readingEdition;
    this.postId = postId;
  }
}
