/*
 * Renders articles through ArticleRenderView with a MagazineWebView. All lifecycle, state and
 * blocking handling comes from the superclass.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.android.newsstand.widget.MagazineWebView;

public final class MagazineRenderView extends ArticleRenderView {
    public MagazineRenderView(Context context, RenderSource renderSource, RenderDelegate optRenderDelegate, AsyncToken asyncToken) {
        super(context, renderSource, optRenderDelegate, asyncToken);
    }

    @Override
    protected final ArticleWebView getWebView(Context context) {
        return new MagazineWebView(context);
    }
}
