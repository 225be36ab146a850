/*
 * Defines the renderer contract an article screen drives. A renderer renders, exposes its view and
 * reading state, takes visibility and accessibility hints through UserVisibilityHandler, and takes
 * part in article blocking. Lifecycle and state hooks do nothing by default,
 * getArticleParentLayoutDelegate returns null and managesLoadingView returns false, so a subclass
 * overrides only what it needs.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.widgets.UserVisibilityHandler;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutDelegate;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;

public abstract class RenderView implements UserVisibilityHandler {
    public abstract void destroy();

    public abstract ArticleBlockingManager$ArticleBlockingEventListener getArticleBlockingDialogEventListenerOrNull();

    /**
     * A null result means the renderer supplies no parent layout delegate.
     */
    public ArticleParentLayoutDelegate getArticleParentLayoutDelegate(Context context, ArticleTail articleTail, Provider<Boolean> appBarVisibilityProvider) {
        return null;
    }

    public abstract ArticleBlockingManager$BlockableArticleRenderer getBlockableRenderView();

    public abstract int getContentMaxScrollPercentage();

    public abstract int getCurrentArticlePage();

    public abstract ReadStateRecorder getMarkAsReadHelper();

    public abstract View getRenderingView();

    public abstract boolean isLoadComplete();

    /**
     * False unless a subclass overrides it.
     */
    public boolean managesLoadingView() {
        return false;
    }

    // Every subclass overrides this; the base version is never meant to run.
    public boolean supportsArticleTail() {
        throw null;
    }

    public void onLoadComplete() {
    }

    public void onPause() {
    }

    /**
     * inState may be null; both renderer subclasses in this package check for that before reading
     * it.
     */
    public void onRestoreState(Bundle inState) {
    }

    public void onResume() {
    }

    public void onSaveState(Bundle outState) {
    }

    public abstract void renderArticle();

    @Override
    public abstract void setAccessibilityHint(boolean isCurrentPage);

    @Override
    public abstract void setUserVisibleHint(boolean isUserVisible);
}
