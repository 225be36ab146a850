/*
 * Main-thread retry of a web article: hides the error view, clears the loaded-post flag and the
 * AMP prerendering, and only then asks the fragment to load its web view again, so the load starts
 * from the cleared state.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncUtil;

final class WebArticleFragment$ResetAndReloadRunnable implements Runnable {
    final WebArticleFragment webArticleFragment;

    public WebArticleFragment$ResetAndReloadRunnable(WebArticleFragment webArticleFragment) {
        this.webArticleFragment = webArticleFragment;
    }

    @Override
    public final void run() {
        AsyncUtil.checkMainThread();
        this.webArticleFragment.errorView.setVisibility(View.INVISIBLE);
        WebArticleFragment webArticleFragment = this.webArticleFragment;
        webArticleFragment.loadedPost = false;
        webArticleFragment.resetAmpPrerendering();
        this.webArticleFragment.loadWebViewIfNecessary();
    }
}
