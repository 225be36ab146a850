/*
 * Gives ArticleRendererVisibilityHelper a live view of the fragment's articleRenderer field, so it
 * sees each renderer init installs and the null left after onDestroyView.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.common.base.Supplier;

/** Supplier class that returns the current article renderer. */
final class ArticleRendererSupplier implements Supplier<ArticleRenderer> {

  private final ArticleFragment fragment;

  public ArticleRendererSupplier(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ArticleRenderer get() {
    return fragment.articleRenderer;
  }
}
