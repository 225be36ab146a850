/*
 * Supplies the two parts the reading screen needs to show a post natively: a RenderSource that
 * loads post data through a StoreArticleLoader, and a NativeArticleRenderer that draws it. The
 * provider holds the post id and both editions. The source is built from the stored editions,
 * while the renderer takes its editions from whichever RenderSource it is given and pairs them
 * with the stored post id.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.reading.ArticleRenderer;
import com.google.apps.dots.android.newsstand.reading.RenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.RenderDelegate;
import com.google.apps.dots.android.newsstand.reading.RenderSource;

public final class NativeArticleRenderComponentsProvider extends RenderComponentsProvider {
  private final String postId;
  private final Edition originalEdition;
  private final Edition readingEdition;

  public NativeArticleRenderComponentsProvider(String postId, Edition readingEdition, Edition originalEdition) {
    this.postId = postId;
    this.readingEdition = readingEdition;
    this.originalEdition = originalEdition;
  }

  @Override
  public final ArticleRenderer getArticleRenderer(NSActivity nsActivity, RenderSource renderSource, RenderDelegate renderDelegate, AsyncToken token) {
    return new NativeArticleRenderer(nsActivity, postId, renderSource.getReadingEdition(), renderSource.getOriginalEdition(), token, renderDelegate);
  }

  /**
   * Must be called on the main thread, or checkMainThread fails. Each call builds a new source
   * bound to the given loader and token.
   */
  @Override
  public final RenderSource getRenderSource$ar$ds(StoreArticleLoader articleLoader, AsyncToken token) {
    AsyncUtil.checkMainThread();
    return new NativeArticleRenderSource(readingEdition, originalEdition, articleLoader, token);
  }
}
