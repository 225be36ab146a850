/*
 * Adapts StoreArticleLoader to the ArticleBaseHtmlLoader interface by passing each load request
 * straight through. Callers receive the article base HTML as a future tied to their own async
 * token.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * News {@link ArticleBaseHtmlLoader} implementation backed by {@link StoreArticleLoader}.
 */
public final class NewsArticleBaseHtmlLoader implements ArticleBaseHtmlLoader {

  private final StoreArticleLoader articleLoader;

  public NewsArticleBaseHtmlLoader(StoreArticleLoader articleLoader) {
    this.articleLoader = articleLoader;
  }

  @Override
  public ListenableFuture<String> load(AsyncToken token) {
    return articleLoader.getArticleBaseHtmlFuture(token);
  }
}
