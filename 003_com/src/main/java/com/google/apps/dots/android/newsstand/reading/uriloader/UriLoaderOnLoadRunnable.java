package com.google.apps.dots.android.newsstand.reading.uriloader;

import unnamed.ArticleLoadDone;
import unnamed.UriLoadState;

/**
 * Notifies the container and shows the page in the browser; unlike the link path, it does not mark
 * the state finished before the browser's own fallback does.
 */
public final class UriLoaderOnLoadRunnable implements Runnable {
    public final ArticleLoadDone listener;

    public UriLoaderOnLoadRunnable(ArticleLoadDone listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        UriLoadState uriLoader = this.listener.loadState;
        uriLoader.articleContainer.navigateBack();
        uriLoader.showInBrowser();
    }
}
