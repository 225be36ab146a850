/*
 * Scroll listener that turns raw scroll events into page-change notices. It compares the
 * renderer's current page with the last one seen and asks the renderer to notify only when they
 * differ.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

final class NativeArticleRenderer$1 extends RecyclerView$OnScrollListener {
  final NativeArticleRenderer renderer;
  int oldPage;

  public NativeArticleRenderer$1(NativeArticleRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int page = this.renderer.getCurrentArticlePage();
    if (this.oldPage != page) {
      this.renderer.maybeNotifyOfArticlePageChanged$ar$ds();
      this.oldPage = page;
    }
  }
}
