/*
 * Holds an analytics screen name and a rendered article, each with a flag telling whether it was
 * set.
 */
package com.google.apps.dots.android.modules.card.article.layoutinfo;

import com.google.apps.dots.proto.DotsPostRendering$Article;

public final class CollectionInfo_Builder
{
  public String analyticsScreenName;
  public boolean _isAnalyticsScreenNameSet;
  public DotsPostRendering$Article renderedArticle;
  public boolean _isRenderedArticleSet;
}
