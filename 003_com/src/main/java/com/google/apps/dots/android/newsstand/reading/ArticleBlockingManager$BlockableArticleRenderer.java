/*
 * Renderer hooks: touch spying is registered on construction and cleared with null on destroy, and
 * the renderer can snap the article back to top.
 */
package com.google.apps.dots.android.newsstand.reading;

public interface ArticleBlockingManager$BlockableArticleRenderer {
    void registerArticleBlockingManagerForTouchSpying(ArticleBlockingManager articleBlockingManager);

    void snapArticleBackToTop(long delayMs);
}
