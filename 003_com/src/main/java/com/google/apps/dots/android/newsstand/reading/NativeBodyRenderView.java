/*
 * Renders an article through a NativeBodyDotsWidget rather than a web view, passing render,
 * visibility, blocking and page-position calls to that widget. The constructor builds the widget,
 * sizes it to fill a FrameLayout parent and hides it until onLoadComplete. Pause, resume, the
 * accessibility hint, snapping to top and both blocking-dialog events do nothing here. It reports
 * no scroll percentage, no article tail and no parent layout delegate. It also listens for its
 * position relative to a pager and scrolls the widget to an edge in response.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.bound.PositionRelativeToPagerChangeListener;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutDelegate;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;
import com.google.apps.dots.android.newsstand.widget.magazines.NativeBodyDotsWidget;

public final class NativeBodyRenderView extends RenderView implements ArticleBlockingManager$ArticleBlockingEventListener, ArticleBlockingManager$BlockableArticleRenderer, PositionRelativeToPagerChangeListener {
    /**
     * The only state this renderer holds. Every non-empty method reads from or forwards to this
     * widget.
     */
    public final NativeBodyDotsWidget nbdWidget;

    public NativeBodyRenderView(NSActivity activity, RenderSource renderSource, RenderDelegate optRenderDelegate, boolean userVisible, AsyncToken asyncToken) {
        // Only the render source is null-checked; the delegate, visibility flag and token are
        // passed to the widget unchecked.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(renderSource);
        this.nbdWidget = new NativeBodyDotsWidget(activity, renderSource, optRenderDelegate, userVisible, asyncToken);
        // MATCH_PARENT in both directions lets the widget fill its FrameLayout parent.
        this.nbdWidget.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.nbdWidget.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void destroy() {
        this.nbdWidget.destroy();
    }

    @Override
    public final int getContentMaxScrollPercentage() {
        // Always 0, so callers see no scroll progress from this renderer.
        return 0;
    }

    @Override
    public final int getCurrentArticlePage() {
        return this.nbdWidget.getCurrentPage();
    }

    @Override
    public final ReadStateRecorder getMarkAsReadHelper() {
        return this.nbdWidget.getMarkAsReadHelper();
    }

    @Override
    public final boolean isLoadComplete() {
        return this.nbdWidget.isLoadComplete();
    }

    @Override
    public final boolean supportsArticleTail() {
        // No tail is offered, which matches getArticleParentLayoutDelegate returning null below.
        return false;
    }

    @Override
    public final void onArticleBlockedByDialog() {
    }

    @Override
    public final void onArticleBlockingDialogDismissed() {
    }

    @Override
    public final void onLoadComplete() {
        this.nbdWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onPositionRelativeToPagerChange(int distance) {
        // The sign is flipped before scrolling: a distance of 1 calls scrollToEdge(-1), -1 calls
        // scrollToEdge(1), and 0 stays 0.
        this.nbdWidget.scrollToEdge(-distance);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        if (bundle != null) {
            // The stored float is converted to a PageLocation before scrolling. A null bundle
            // skips restoring entirely.
            this.nbdWidget.scrollToPageLocation(PageLocation.fromFraction(bundle.getFloat("ArticleFragment_pageFraction")));
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // Uses the same key ArticleRenderView uses, and onRestoreState here reads it back into a
        // PageLocation.
        bundle.putFloat("ArticleFragment_pageFraction", this.nbdWidget.getPageFraction());
    }

    @Override
    public final void registerArticleBlockingManagerForTouchSpying(ArticleBlockingManager articleBlockingManager) {
        this.nbdWidget.setArticleBlockingManager(articleBlockingManager);
    }

    @Override
    public final void renderArticle() {
        this.nbdWidget.loadArticle();
    }

    @Override
    public final void setAccessibilityHint(boolean isCurrentPage) {
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        this.nbdWidget.setUserVisibleHint(visible);
    }

    @Override
    public final void snapArticleBackToTop(long offsetFromTopPx) {
    }

    @Override
    public final ArticleBlockingManager$ArticleBlockingEventListener getArticleBlockingDialogEventListenerOrNull() {
        return this;
    }

    @Override
    public final ArticleParentLayoutDelegate getArticleParentLayoutDelegate(Context context, ArticleTail articleTail, Provider<Boolean> appBarVisibilityProvider) {
        // Null means no parent layout delegate, the same result as the RenderView default.
        return null;
    }

    @Override
    public final ArticleBlockingManager$BlockableArticleRenderer getBlockableRenderView() {
        return this;
    }

    @Override
    public final View getRenderingView() {
        return this.nbdWidget;
    }
}
