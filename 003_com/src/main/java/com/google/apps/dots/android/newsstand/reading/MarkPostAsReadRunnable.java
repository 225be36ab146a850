/*
 * Run through executeIfArticleVisible by markPostAsReadIfNeeded. It passes the account, reading
 * edition, article identifier and best URL from the fragment's state at run time to the current
 * renderer's mark-as-read helper, so a renderer must exist when it runs.
 */
package com.google.apps.dots.android.newsstand.reading;

/** Marks the post as read. */
final class MarkPostAsReadRunnable implements Runnable {

  private final ArticleFragment fragment;

  public MarkPostAsReadRunnable(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.articleRenderer
        .getMarkAsReadHelper()
        .markPostAsRead$ar$ds(
            fragment.account(),
            ((ArticleFragmentStateBase) fragment.state()).readingEdition,
            ((ArticleFragmentStateBase) fragment.state()).article.getIdentifier().getIdentifierString(),
            ((ArticleFragmentStateBase) fragment.state()).article.getBestUrl());
  }
}
