/*
 * Supplies the native-body renderer and render source for a magazine article whose rendering type
 * is NATIVE_BODY; the constructor enforces that type. Both products come from the stored state.
 * The renderer takes its theme and starting page from it, and the source takes its reading and
 * original editions from it.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.MagazineRenderingType;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.common.base.Preconditions;

/**
 * Configures the RenderSource and ArticleRenderer used for non-WebView based articles.
 */
public final class NativeBodyRenderComponentsProvider extends RenderComponentsProvider {

  private final MagazineArticleFragmentState state;

  public NativeBodyRenderComponentsProvider(
      MagazineArticleFragmentState magazineArticleFragmentState) {
    // Guava puts the actual type into %s, so a wrong type fails with an IllegalArgumentException
    // that names it.
    Preconditions.checkArgument(magazineArticleFragmentState.renderingType
        == MagazineRenderingType.NATIVE_BODY,
        "Only NATIVE_BODY MagazineRenderingType may use NativeBodyRenderComponentsProvider,"
        + " found %s", magazineArticleFragmentState.renderingType);
    state = magazineArticleFragmentState;
  }

  @Override
  public ArticleRenderer getArticleRenderer(NSActivity activity,
      RenderSource renderSource, RenderDelegate renderDelegate, AsyncToken token) {
    Edition readingEdition = state.readingEdition;
    // The light theme is preferred only when the reading edition is a MagazineEdition in lite
    // mode. Any other edition gets false.
    boolean preferLightTheme = readingEdition instanceof MagazineEdition
        && ((MagazineEdition) readingEdition).getInLiteMode();
    ArticleRenderer renderer = new NativeBodyArticleRenderer(activity, renderSource, renderDelegate,
        preferLightTheme, token);
    PageLocation pageLocation = state.optPageLocation;
    // The cast holds because renderer was created as a NativeBodyArticleRenderer just above. The
    // scroll is applied before the renderer is returned.
    if (pageLocation != null) {
      ((NativeBodyArticleRenderer) renderer).nbdWidget.scrollToPageLocation(pageLocation);
    }
    return renderer;
  }

  @Override
  public RenderSource getRenderSource$ar$ds(StoreArticleLoader storeArticleLoader,
      final AsyncToken token) {
    return new NativeBodyRenderSourceImpl(state.readingEdition,
        state.article.getOriginalEdition(), storeArticleLoader, token);
  }
}
