package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;

/**
 * What an opened article is tracked by: how its card was rendered and the embedded content it
 * opens (null when not embedded).
 */
public final class Tracking {
  public final ArticleRenderingResult renderingResult;
  public final ContentIdentifier contentId;

  public Tracking(ArticleRenderingResult renderingResult, ContentIdentifier contentId) {
    this.renderingResult = renderingResult;
    this.contentId = contentId;
  }
}
