/*
 * Turns layout and page events from an article renderer into updates on the ArticleFragment it was
 * built with, working directly on that fragment's fields and state. When layout completes, it
 * finishes the loading flow: it hides the spinner, logs latency and result metrics, marks the post
 * read, refreshes translation UI and restores saved scroll. When layout fails, it only forwards
 * the error. When the page changes, it records progress, queues a page-view analytics event and,
 * for magazine articles with a native body, writes the new page into the fragment state.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.translation.TranslateEvent;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleLoadEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderer;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;

final class ArticleRenderDelegate implements RenderDelegate {
    /**
     * Every callback reads and mutates this fragment's public fields, so it must be the fragment
     * that owns the renderer.
     */
    final ArticleFragment fragment;

    public ArticleRenderDelegate(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override
    public final void onLayoutChange$ar$ds() {
    }

    @Override
    public final void onLayoutComplete() {
        ArticleRenderer articleRenderer = this.fragment.articleRenderer;
        if (articleRenderer != null) {
            articleRenderer.onLoadComplete();
        }
        this.fragment.hideLoadingView();
        // Ends the innermost open trace section on this thread, so it must pair with a section
        // begun earlier on the same thread.
        TraceCompat.endSection();
        if (this.fragment.canLogArticleStateEvent()) {
            // The tracker returns null when it has no latency to report, and the load event is
            // then skipped.
            Long loadLatency = NSDepend.loadLatencyTracker().articleLoadComplete(((ArticleFragmentStateBase) this.fragment.state()).article.getIdentifier().getIdentifierString(), false, true);
            if (loadLatency != null) {
                new ArticleLoadEvent(((ArticleFragmentStateBase) this.fragment.state()).readingEdition, ((ArticleFragmentStateBase) this.fragment.state()).article.getOriginalEdition(), ((ArticleFragmentStateBase) this.fragment.state()).article.getIdentifier().getIdentifierString(), loadLatency, false).fromView(this.fragment.getView()).track$ar$ds$26e7d567_0(false);
            }
        }
        // Only switches to LOADED when it isn't already, avoiding a redundant state change.
        if (this.fragment.getLoadState() != DelayedContentWidget$LoadState.LOADED) {
            this.fragment.setLoadState(DelayedContentWidget$LoadState.LOADED);
        }
        this.fragment.markPostAsReadIfNeeded();
        EditionUtil.READ_NOW_EDITION.checkClientConfigAndPreloadIfNecessary();
        // Translation is treated as finished once layout completes; the UI update event is sent
        // only while the fragment still has a view.
        this.fragment.isTranslating = false;
        if (this.fragment.getView() != null) {
            EventSender.sendEvent(TranslateEvent.forUpdate(this.fragment), this.fragment);
        }
        this.fragment.clientStreamz.incrementArticleLoadResultCount(true, this.fragment.getNativeRenderingType());
        ArticleRenderer loadedRenderer = this.fragment.articleRenderer;
        // Saved scroll position applies only to the native renderer's recycler view and only when
        // a state was stored.
        if (loadedRenderer instanceof NativeArticleRenderer) {
            Parcelable articleScrollState = this.fragment.articleScrollState;
            if (articleScrollState != null) {
                ((NativeArticleRenderer) loadedRenderer).articleView.recyclerView.onRestoreInstanceState(articleScrollState);
            }
        }
    }

    @Override
    public final void onLayoutFailed(Throwable throwable) {
        this.fragment.onLoadFailed(throwable);
    }

    @Override
    public final void onPageChanged(int pageNumber) {
        // Progress uses the renderer's current page, not the pageNumber argument.
        final int currentArticlePage = this.fragment.articleRenderer.getCurrentArticlePage();
        ArticleFragment articleFragment = this.fragment;
        // maxPageSeen only grows: paging back from 5 to 2 leaves it at 5.
        if (currentArticlePage > articleFragment.maxPageSeen) {
            articleFragment.maxPageSeen = currentArticlePage;
        }
        // The event is built now so it carries this page, even though tracking happens later.
        final ArticleReadingScreen pageViewEvent = this.fragment.getPageViewEvent(false, currentArticlePage);
        this.fragment.lifetimeScope.token();
        final String postId = this.fragment.renderSource.getPostId();
        this.fragment.executeIfArticleVisible(new Runnable() {
            @Override
            public final void run() {
                // Tracking waits until the root view is tagged for analytics; monetization
                // placeholders are added first so the tracked view includes them.
                Async.addCallback$ar$ds(ArticleRenderDelegate.this.fragment.whenRootViewTaggedForAnalyticsFuture, new UncheckedCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        ArticleFragment.LOGD.d("Page view %d in %s", Integer.valueOf(currentArticlePage), postId);
                        MeteredUtil.addMonetizationInfoPlaceholders(ArticleRenderDelegate.this.fragment.rootView);
                        ArticleReadingScreen articleReadingScreen = pageViewEvent;
                        articleReadingScreen.setMonetizationInfoFuture$ar$ds(MeteredUtil.getUnrestrictedMonetizationInfoFuture());
                        articleReadingScreen.fromView(ArticleRenderDelegate.this.fragment.rootView).track$ar$ds$26e7d567_0(true);
                    }
                });
            }
        });
        // Only magazine states rendered by NativeBodyArticleRenderer persist the page; other
        // states are left unchanged.
        if (this.fragment.state() instanceof MagazineArticleFragmentState) {
            if (this.fragment.articleRenderer instanceof NativeBodyArticleRenderer) {
                MagazineArticleFragmentState state = (MagazineArticleFragmentState) this.fragment.state();
                // Rebuilds the state from the current one, copying every field before overriding
                // the page.
                MagazineArticleFragmentState$Builder builder = new MagazineArticleFragmentState$Builder(state.article, state.readingEdition, state.useNativeRendering, state.useFrictionlessMeter, state.optStoryInfo);
                builder.renderingType = state.renderingType;
                builder.optPageLocation = state.optPageLocation;
                // Replaces the copied location, so page 3 yields PageLocation.fromNumber(3) in the
                // new state.
                builder.optPageLocation = PageLocation.fromNumber(pageNumber);
                this.fragment.changeState$ar$ds(builder.build());
            }
        }
    }
}
