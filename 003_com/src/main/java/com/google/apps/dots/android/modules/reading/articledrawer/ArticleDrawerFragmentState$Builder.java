package com.google.apps.dots.android.modules.reading.articledrawer;

/**
 * Builds an ArticleDrawerFragmentState; only uiState is set through this type before build().
 */
public abstract class ArticleDrawerFragmentState$Builder {
  public abstract ArticleDrawerFragmentState build();

  public abstract void setUiState$ar$ds(int uiState);
}
