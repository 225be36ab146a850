package com.google.apps.dots.android.newsstand.reading.uriloader;

/**
 * Notifies the container and shows the page in the browser; unlike the link path, it never marks
 * the state as finished loading.
 */
public final class UriLoaderOnLoadRunnable implements Runnable {
    public final UriLoader$1 listener;

    public UriLoaderOnLoadRunnable(UriLoader$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        UriLoader uriLoader = this.listener.this$0;
        uriLoader.articleContainer.onUriLoad();
        uriLoader.showInBrowser();
    }
}
