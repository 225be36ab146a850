package com.google.apps.dots.android.modules.reading;

/** ArticleEvents allow acting on article lifecycle events. */
public interface ArticleEventHandler {

  /** Called when the article's current page changes. */
  public void onArticlePageChanged$ar$ds(int pageCount);

  /**
   * Reports an article error. The handler receives no details about the failure.
   */
  public void onArticleError$ar$ds();
}
