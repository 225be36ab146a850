/*
 * Builds the base HTML future for an OFIP magazine article from four inputs: the magazine flag,
 * the article template, the legacy-layout flag and the parent layout's size. Once all four have
 * finished, it hands them to StoreArticleLoader$10. Nothing is cached, so each load call starts
 * new requests under the given token.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.widgets.ArticleParentLayoutSizeProvider;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader$10;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader$11;
import com.google.common.util.concurrent.ListenableFuture;

/** Loads the base HTML of an OFIP web-view magazine article. */
public final class OfipMagazineArticleBaseHtmlLoader implements ArticleBaseHtmlLoader {
  /**
   * Source of the magazine flag, template and legacy-layout futures; it is also passed to
   * StoreArticleLoader$11 on each load.
   */
  private final StoreArticleLoader articleLoader;
  /**
   * Supplies sizeFuture and is itself handed to StoreArticleLoader$10 together with the other
   * inputs.
   */
  private final ArticleParentLayoutSizeProvider sizeProvider;

  public OfipMagazineArticleBaseHtmlLoader(StoreArticleLoader articleLoader,
      ArticleParentLayoutSizeProvider sizeProvider) {
    this.articleLoader = articleLoader;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public ListenableFuture load(AsyncToken token) {
    StoreArticleLoader articleLoader = this.articleLoader;
    ListenableFuture isMagazineFuture = articleLoader.getIsMagazineFuture(token);
    ListenableFuture articleTemplateFuture = articleLoader.getArticleTemplateFuture(token);
    // The legacy-layout flag is not used raw; it is first transformed by StoreArticleLoader$11
    // with the same loader and token.
    ListenableFuture useLegacyLayoutWebViewFuture =
        Async.transform(articleLoader.getUseLegacyLayoutFuture(token), new StoreArticleLoader$11(articleLoader, token));
    ArticleParentLayoutSizeProvider sizeProvider = this.sizeProvider;
    ListenableFuture sizeFuture = sizeProvider.sizeFuture;
    // whenAllDone gates the transform, and the individual futures are also passed to
    // StoreArticleLoader$10, so any new input must be added to both calls.
    return Async.transform(Async.whenAllDone(isMagazineFuture, articleTemplateFuture,
        useLegacyLayoutWebViewFuture, sizeFuture), new StoreArticleLoader$10(isMagazineFuture, articleTemplateFuture, useLegacyLayoutWebViewFuture, sizeProvider));
  }
}
