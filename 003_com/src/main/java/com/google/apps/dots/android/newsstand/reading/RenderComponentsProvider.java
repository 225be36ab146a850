/*
 * Abstract factory that pairs an article renderer with the render source it draws from;
 * NewsRenderComponentsProvider supplies the news versions.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;

public abstract class RenderComponentsProvider {
    public abstract ArticleRenderer getArticleRenderer(NSActivity activity, RenderSource renderSource, RenderDelegate renderDelegate, AsyncToken asyncToken);

    public abstract RenderSource getRenderSource$ar$ds(StoreArticleLoader storeArticleLoader, AsyncToken asyncToken);
}
