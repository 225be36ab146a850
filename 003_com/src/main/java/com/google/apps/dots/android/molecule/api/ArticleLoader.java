package com.google.apps.dots.android.molecule.api;

/**
 * Loads an article for an article view and reports it to that view's listener.
 */
public abstract class ArticleLoader {
    public abstract void load(ArticleKey key, ArticleView$3 listener);
}
