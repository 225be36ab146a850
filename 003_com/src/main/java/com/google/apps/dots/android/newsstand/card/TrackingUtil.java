package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;

/** Makes the tracking of an opened article. */
public final class TrackingUtil {
  private TrackingUtil() {}

  /** The tracking of the latest rendering of the card, for the given embedded content. */
  public static Tracking getLatestTrackingFrom(ArticleRenderingResult renderingResult,
      ContentIdentifier contentId) {
    return new Tracking(renderingResult, contentId);
  }
}
