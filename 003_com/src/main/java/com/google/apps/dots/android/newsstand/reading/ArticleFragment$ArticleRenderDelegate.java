/*
 * Receives layout callbacks from the article renderer for one ArticleFragment, reading and writing
 * the fragment's fields directly. When layout completes, it ends the loading trace, records
 * latency and success metrics, sets the load state to LOADED, marks the post read, clears the
 * translating flag and restores any saved native scroll position. A failed layout goes to the
 * fragment's failure path. A page change raises the fragment's max page seen and queues a
 * page-view event for when the article is visible.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.translation.TranslateEvent;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleLoadEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderer;

final class ArticleFragment$ArticleRenderDelegate implements RenderDelegate {

  private final ArticleFragment fragment;

  public ArticleFragment$ArticleRenderDelegate(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLayoutComplete() {
    if (fragment.articleRenderer != null) {
      fragment.articleRenderer.onLoadComplete();
    }
    fragment.hideLoadingView();
    // Closes the trace section that loadArticleIfNecessary opens when it moves the load state to
    // LOADING.
    TraceCompat.endSection();
    if (fragment.canLogArticleStateEvent()) {
      Long loadTimeMs = NSInject.get(LoadLatencyTracker.class).articleLoadComplete(
          ((ArticleFragmentStateBase) fragment.state()).article.getIdentifier().getIdentifierString(), false,
          true);
      // The latency tracker can return null, and then no ArticleLoadEvent is sent.
      if (loadTimeMs != null) {
        new ArticleLoadEvent(((ArticleFragmentStateBase) fragment.state()).readingEdition,
          ((ArticleFragmentStateBase) fragment.state()).article.getOriginalEdition(), ((ArticleFragmentStateBase) fragment.state()).article
              .getIdentifier().getIdentifierString(), loadTimeMs, false)
            .fromView(fragment.getView())
            .track$ar$ds$26e7d567_0(false);
      }
    }
    if (fragment.getLoadState() != DelayedContentWidget$LoadState.LOADED) {
      fragment.setLoadState(DelayedContentWidget$LoadState.LOADED);
    }
    fragment.markPostAsReadIfNeeded();
    EditionUtil.READ_NOW_EDITION.checkClientConfigAndPreloadIfNecessary();
    // A translate or undo-translate finishes when the rebuilt article lays out. So the flag set in
    // updateTranslationState is cleared here, and a TranslateEvent goes out only while the
    // fragment still has a view.
    fragment.isTranslating = false;

    if (fragment.getView() != null) {
      EventSender.sendEvent(new TranslateEvent(1, fragment, null), fragment);
    }
    fragment.clientStreamz.incrementArticleLoadResultCount(true, fragment.getNativeRenderingType());

    // The scroll state is applied only after layout has completed. updateViews sets
    // articleScrollState only when the renderer it built is native.
    if (fragment.articleRenderer instanceof NativeArticleRenderer
        && fragment.articleScrollState != null) {
      // Restore the saved scroll state of native articles.
      ((NativeArticleRenderer) fragment.articleRenderer)
          .articleView
          .recyclerView
          .onRestoreInstanceState(fragment.articleScrollState);
    }
  }

  @Override
  public void onLayoutFailed(Throwable t) {
    fragment.onLoadFailed(t);
  }

  @Override
  public void onLayoutChange$ar$ds() {}

  @Override
  public void onPageChanged$ar$ds() {
    int adjustedPage = fragment.articleRenderer.getCurrentArticlePage();
    // Keeps the highest page reached. For example, moving from page 3 back to page 1 leaves
    // maxPageSeen at 3, and getPageEndViewEvent reports that value.
    if (adjustedPage > fragment.maxPageSeen) {
      fragment.maxPageSeen = adjustedPage;
    }

    ArticleReadingScreen event = fragment.getPageViewEvent(false, adjustedPage);
    String postId = fragment.renderSource.getPostId();
    // The event is built now but tracked only through executeIfArticleVisible, by way of
    // PageViewRunnable and then PageViewCallback.
    fragment.executeIfArticleVisible(new PageViewRunnable(fragment, adjustedPage, postId, event));
  }
}
