/*
 * Supplies the news-specific pieces for rendering an article described by a
 * NewsArticleFragmentState. These are a NewsArticleRenderer and a RenderSourceImpl built from the
 * state's editions and post index.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ItemJsonSerializer;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.common.base.Optional;

public final class NewsRenderComponentsProvider extends RenderComponentsProvider {
    private final NewsArticleFragmentState state;

    public NewsRenderComponentsProvider(NewsArticleFragmentState state) {
        this.state = state;
    }

    /**
     * Creates a new renderer on every call; the provider keeps no reference to it.
     */
    public final ArticleRenderer getArticleRenderer(NSActivity activity, RenderSource renderSource, RenderDelegate renderDelegate, AsyncToken token) {
        return new NewsArticleRenderer(activity, renderSource, renderDelegate, token);
    }

    public final RenderSource getRenderSource$ar$ds(StoreArticleLoader articleLoader, AsyncToken describeBlocksToken) {
        // The reading edition comes from the state, while the original edition comes from the
        // article itself, so the two can differ.
        Edition edition = this.state.readingEdition;
        Edition originalEdition = this.state.article.getOriginalEdition();
        Integer postId = this.state.optPostIndex;
        // The main-thread check runs before the render source and its loaders are constructed.
        AsyncUtil.checkMainThread();
        // A null post index becomes Optional.absent(). The base HTML loader shares the same
        // article loader as the render source; regular content's JSON store helper, as the render
        // source factory gives it.
        return new RenderSourceImpl(edition, originalEdition, articleLoader, Optional.fromNullable(postId), new RegularArticleBaseHtmlLoader(articleLoader), new RegularJsonStoreHelper(), describeBlocksToken, NSInject.get(ItemJsonSerializer.class));
    }
}
