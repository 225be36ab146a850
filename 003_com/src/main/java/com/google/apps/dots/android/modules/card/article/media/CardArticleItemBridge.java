/*
 * Declares the calls that card article code uses to build click listeners for web pages or posts.
 * It also asks whether a given view layout is the compact one.
 */
package com.google.apps.dots.android.modules.card.article.media;

import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public interface CardArticleItemBridge {
    /**
     * The listener is built from a web page summary, its url, the edition and a factory for web
     * view intents.
     */
    View.OnClickListener makeWebArticleOnClickListener$ar$ds(DotsShared$WebPageSummary webPageSummary, String url, Edition edition, WebViewIntentBuilderFactory webViewIntentBuilderFactory);

    /**
     * Takes the resource id of the view in use and reports whether that layout counts as compact.
     */
    boolean usingCompactLayout(int viewResId);

    /** A link to a post or a web article (a calcium bullet's): a post opens in the reader, else the web article. */
    View.OnClickListener makeWebOrPostArticleOnClickListener(DotsShared$PostSummary postSummary,
            DotsShared$WebPageSummary webPageSummary, String url, Edition edition, EditionUtilShim editionUtil,
            int layoutResId, ArticleRenderingEvaluator articleRenderingEvaluator,
            WebViewIntentBuilderFactory webViewIntentBuilderFactory);
}
