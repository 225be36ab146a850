/*
 * Posted with a delay by enableArticleTailIfNeeded. It needs articleTail to be non-null, reads the
 * post id and original edition from the current render source and the reading edition from the
 * state, and casts both editions to CollectionEdition.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;

/** Enables the ArticleTail and passes information to it. */
final class EnableArticleTailRunnable implements Runnable {

  private final ArticleFragment fragment;

  public EnableArticleTailRunnable(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.articleTail.enableAndSetup(
        fragment.renderSource.getPostId(),
        (CollectionEdition) ((ArticleFragmentStateBase) fragment.state()).readingEdition,
        (CollectionEdition) fragment.renderSource.getOriginalEdition());
  }
}
