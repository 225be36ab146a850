/*
 * Callback for the article tail load. On success it installs the built tail cards as the article
 * list's footer and applies the renderer's tail decoration; on failure it logs a warning and
 * defers to the base callback.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.datasource.ArticleTailBuilder;

final class NativeArticleRenderer$3 extends UncheckedCallback {
  final NativeArticleRenderer renderer;

  public NativeArticleRenderer$3(NativeArticleRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void onFailure(Throwable t) {
    NativeArticleRenderer.LOGD.w("Could not load article tail", t);
    super.onFailure(t);
  }

  @Override
  public final void onSuccess(Object obj) {
    ArticleTailBuilder builder = (ArticleTailBuilder) obj;
    // A null builder leaves the footer untouched, so no tail is shown.
    if (builder != null) {
      NativeArticleRenderer nativeArticleRenderer = this.renderer;
      DataList tailContent = builder.cardList();
      nativeArticleRenderer.articleView.articleContentDataList.setFooter(tailContent);
      NativeArticleRenderer nativeArticleRenderer2 = this.renderer;
      nativeArticleRenderer2.articleView.setFooterDecoration(nativeArticleRenderer2.tailDecoration);
    }
  }
}
