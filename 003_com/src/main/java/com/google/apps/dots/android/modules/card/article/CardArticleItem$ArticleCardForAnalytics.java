package com.google.apps.dots.android.modules.card.article;

/** Marks a card view that shows an article, for the card analytics. */
public interface CardArticleItem$ArticleCardForAnalytics {
}
