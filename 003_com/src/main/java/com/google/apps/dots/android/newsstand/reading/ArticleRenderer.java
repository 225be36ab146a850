/*
 * Abstract base for an object that renders an article. It exposes the rendering view, load state,
 * scroll and page progress, and a read-state recorder. Lifecycle and saved-state hooks default to
 * doing nothing, and a static helper opens links in a custom tab.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.widgets.UserVisibilityHandler;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutDelegate;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;

public abstract class ArticleRenderer implements UserVisibilityHandler {
    public abstract void destroy();

    public abstract int getContentMaxScrollPercentage();

    public abstract int getCurrentArticlePage();

    public abstract ReadStateRecorder getMarkAsReadHelper();

    public abstract View getRenderingView();

    public abstract boolean isLoadComplete();

    public abstract void renderArticle();

    public boolean supportsArticleTail() {
        throw null;
    }

    @Override
    public abstract void setAccessibilityHint(boolean hint);

    public abstract void setUserVisibleHint(boolean visible);

    /**
     * Opens the url in a custom tab (or the browser when no custom tabs browser is installed),
     * from a context that need not be an activity. Nothing is opened without a url.
     */
    public static void handleCustomTabs(Context context, String url) {
        if (url == null) {
            return;
        }
        // Uri.parse only runs on a non-null url; the launcher builds an intent for that context
        // and starts it.
        NSDepend.customTabsLauncher()
                .getIntentBuilder$ar$class_merging$2887b692_0(context, Uri.parse(url)).start();
    }

    /**
     * This hook and the pause, resume, save and restore hooks below do nothing by default;
     * subclasses override only the ones they need.
     */
    public void onLoadComplete() {
    }

    public boolean managesLoadingView() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onSaveState(Bundle outState) {
    }

    public void onRestoreState(Bundle inState) {
    }

    /**
     * Returns null unless a subclass overrides it, so by default the renderer supplies no parent
     * layout delegate for the article tail.
     */
    public ArticleParentLayoutDelegate getArticleParentLayoutDelegate(Context context, ArticleTail articleTail) {
        return null;
    }
}
