/*
 * Holds a final reference to one ArticleBlockingManager, set at construction, and adds no methods
 * of its own.
 */
package com.google.apps.dots.android.newsstand.reading;

public final class ArticleBlockingManager$EvaluationCallback {
    private final ArticleBlockingManager manager;

    public ArticleBlockingManager$EvaluationCallback(ArticleBlockingManager articleBlockingManager) {
        this.manager = articleBlockingManager;
    }
}
