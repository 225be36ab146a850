/*
 * Renders articles through ArticleRenderView with a NewsWebView. Everything else is inherited from
 * the superclass.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.android.newsstand.widget.NewsWebView;

public final class NewsRenderView extends ArticleRenderView {
    public NewsRenderView(Context context, RenderSource renderSource, RenderDelegate optRenderDelegate, AsyncToken asyncToken) {
        super(context, renderSource, optRenderDelegate, asyncToken);
    }

    @Override
    protected final ArticleWebView getWebView(Context context) {
        return new NewsWebView(context);
    }
}
