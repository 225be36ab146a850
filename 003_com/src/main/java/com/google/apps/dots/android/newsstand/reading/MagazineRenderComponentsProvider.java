/*
 * Supplies the renderer and render source for magazine articles that render in a web view. The
 * constructor accepts only WEB_VIEW states, so getArticleRenderer always returns a
 * MagazineArticleRenderer. getRenderSource builds a regular render source from the state's reading
 * edition and its article's original edition.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.reading.MagazineRenderingType;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.common.base.Preconditions;

public final class MagazineRenderComponentsProvider extends RenderComponentsProvider {
  private final MagazineArticleFragmentState state;

  public MagazineRenderComponentsProvider(MagazineArticleFragmentState state) {
    // Throws IllegalArgumentException with the rejected type in its message, so a state with any
    // other rendering type never reaches the render methods.
    Preconditions.checkArgument(MagazineRenderingType.WEB_VIEW == state.renderingType,
        "Only WEB_VIEW MagazineRenderingType may use MagazineRenderComponentsProvider, found %s",
        state.renderingType);
    this.state = state;
  }

  @Override
  public ArticleRenderer getArticleRenderer(NSActivity activity, RenderSource renderSource,
      RenderDelegate delegate, AsyncToken token) {
    return new MagazineArticleRenderer(activity, renderSource, delegate, token);
  }

  @Override
  public RenderSource getRenderSource$ar$ds(StoreArticleLoader articleLoader, AsyncToken token) {
    return RenderSourceImpl$RenderSourceFactory.regularRenderSource(state.readingEdition,
        state.article.getOriginalEdition(), articleLoader, null, token);
  }
}
