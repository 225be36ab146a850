package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.reading.WebPageSummaryArticle;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;

/** Builds the articles of web pages. */
public final class WebArticleList {
  private WebArticleList() {}

  /**
   * The article of the web page the identifier names (its url, publisher and amp flag). Throws
   * when there is no identifier or url to build it from.
   */
  public static Article buildArticleWeb(ContentIdentifier embeddedId,
      WebArticleIdentifier articleIdentifier, Edition edition, Tracking tracking,
      ArticleRenderingResult renderingResult, boolean isEmbedded,
      DotsShared$Item$Value$Image primaryImage, String analyticsSourceInfo)
      throws DotsDataException {
    if (articleIdentifier == null || articleIdentifier.postUrl == null) {
      throw new DotsDataException("No web page url for " + embeddedId);
    }
    DotsShared$WebPageSummary$Builder builder = new DotsShared$WebPageSummary$Builder();
    builder.setWebPageUrl(articleIdentifier.postUrl);
    if (articleIdentifier.publisher != null) {
      builder.setPublisher(articleIdentifier.publisher);
    }
    builder.setIsAmp(articleIdentifier.isForAmpContent);
    return new WebPageSummaryArticle(builder.build());
  }
}
