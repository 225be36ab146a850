/*
 * Builder from ArticleDrawerFragmentState.toBuilder() that only lets the UI state change before
 * build().
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

public abstract class ArticleDrawerFragmentState$Builder {
    public abstract ArticleDrawerFragmentState build();

    public abstract ArticleDrawerFragmentState$Builder setUiState(int uiState);
}
