/*
 * Declares the injection entry point that fills in the dependencies of an ArticleReadingActivity.
 */
package com.google.apps.dots.android.newsstand.reading;

public interface ArticleReadingActivity_GeneratedInjector {
  void injectArticleReadingActivity(ArticleReadingActivity unused);
}
