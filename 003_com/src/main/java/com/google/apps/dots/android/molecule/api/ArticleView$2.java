package com.google.apps.dots.android.molecule.api;

/** Video overlay event listener for ArticleView. */
public final class ArticleView$2 {

    /**
     * The owning article view; this listener holds no other state.
     */
    public final ArticleView this$0;

    public ArticleView$2(ArticleView view) {
        this$0 = view;
    }
}
