package com.google.apps.dots.android.newsstand.reading;

/**
 * The article blocking evaluator's callback: the manager that takes each evaluation's result (shows,
 * keeps or dismisses the blocking dialog).
 */
public final class ArticleBlockingManager$$ExternalSyntheticLambda1 {
  public final ArticleBlockingManager f$0;

  public ArticleBlockingManager$$ExternalSyntheticLambda1(ArticleBlockingManager manager) {
    this.f$0 = manager;
  }
}
