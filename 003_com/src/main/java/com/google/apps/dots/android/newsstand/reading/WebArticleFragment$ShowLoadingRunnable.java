/*
 * Main-thread task that shows the loading view unless the article has already loaded or the error
 * view is visible, so a late run does not cover a finished page or an error.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncUtil;

final class WebArticleFragment$ShowLoadingRunnable implements Runnable {
    final WebArticleFragment webArticleFragment;

    public WebArticleFragment$ShowLoadingRunnable(WebArticleFragment webArticleFragment) {
        this.webArticleFragment = webArticleFragment;
    }

    @Override
    public final void run() {
        AsyncUtil.checkMainThread();
        if (this.webArticleFragment.isLoaded() || this.webArticleFragment.errorView.getVisibility() == View.VISIBLE) {
            return;
        }
        this.webArticleFragment.loadingView.setVisibility(View.VISIBLE);
    }
}
