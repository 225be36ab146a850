/*
 * Callbacks for an article becoming blocked by a dialog and for that dialog being dismissed.
 */
package com.google.apps.dots.android.newsstand.reading;

public interface ArticleBlockingManager$ArticleBlockingEventListener {
    void onArticleBlockedByDialog();

    void onArticleBlockingDialogDismissed();
}
