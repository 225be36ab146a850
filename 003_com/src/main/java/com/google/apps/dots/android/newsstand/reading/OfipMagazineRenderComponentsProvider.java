/*
 * Supplies the renderer and render source for magazines whose rendering type is
 * OFIP_LEGACY_WEB_VIEW, using the fragment state given at construction. The render source pairs an
 * OFIP base HTML loader with an OFIP JSON store helper. The loader waits on the frame layout's
 * size, so the source must be built for the layout that will show the article.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ItemJsonSerializer;
import com.google.apps.dots.android.modules.reading.MagazineRenderingType;
import com.google.apps.dots.android.modules.widgets.ArticleParentLayoutSizeProvider;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayout;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * A {@link RenderComponentsProvider} that creates the {@link ArticleRenderer} and
 * {@link RenderSource} for OFIP legacy WebView magazines.
 */
public final class OfipMagazineRenderComponentsProvider extends RenderComponentsProvider {
  /**
   * Gives the reading edition and the article to every render source; fixed for the life of the
   * provider.
   */
  private final MagazineArticleFragmentState state;

  public OfipMagazineRenderComponentsProvider(MagazineArticleFragmentState state) {
    // Throws IllegalArgumentException for any other rendering type, so a mismatched provider fails
    // at construction rather than during rendering.
    Preconditions.checkArgument(state.renderingType == MagazineRenderingType.OFIP_LEGACY_WEB_VIEW, "Only OFIP_LEGACY_WEB_VIEW may use OfipMagazineRenderComponentsProvider, found %s", state.renderingType);
    this.state = state;
  }

  @Override
  public ArticleRenderer getArticleRenderer(NSActivity activity, RenderSource renderSource, RenderDelegate renderDelegate, AsyncToken token) {
    // A new MagazineArticleRenderer on every call, bound to the passed source, delegate and token.
    return new MagazineArticleRenderer(activity, renderSource, renderDelegate, token);
  }

  @Override
  public RenderSource getRenderSource(StoreArticleLoader articleLoader, ArticleParentLayout frameParentLayout, AsyncToken token) {
    Edition readingEdition = state.readingEdition;
    Edition originalEdition = state.article.getOriginalEdition();
    // A fresh size provider on every call, tied to this frameParentLayout; the base HTML loader
    // waits on its size.
    ArticleParentLayoutSizeProvider sizeProvider = new ArticleParentLayoutSizeProvider(frameParentLayout);
    // This check runs before the loader and store helper are built, so getRenderSource is expected
    // on the main thread.
    AsyncUtil.checkMainThread();
    OfipMagazineArticleBaseHtmlLoader articleBaseHtmlLoader = new OfipMagazineArticleBaseHtmlLoader(articleLoader, sizeProvider);
    OfipMagazineJsonStoreHelper jsonStoreHelper = new OfipMagazineJsonStoreHelper();
    // The fourth argument is always an absent Optional here, and the item serializer comes from
    // NSInject rather than from the caller.
    return new RenderSourceImpl(readingEdition, originalEdition, articleLoader, Optional.fromNullable(null), articleBaseHtmlLoader, jsonStoreHelper, token, (ItemJsonSerializer) NSInject.get(ItemJsonSerializer.class));
  }
}
