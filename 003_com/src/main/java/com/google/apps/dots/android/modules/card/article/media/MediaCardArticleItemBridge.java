package com.google.apps.dots.android.modules.card.article.media;

/**
 * Lets a media item ask, per position, whether the compact layout is in use.
 */
public interface MediaCardArticleItemBridge {
    /**
     * Returns if a media item at a position is using the compact view.
     */
    boolean usingCompactLayout(int position);
}
