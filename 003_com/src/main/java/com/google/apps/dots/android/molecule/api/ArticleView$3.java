/*
 * Loader callback made by ArticleView.loadArticle; each method ends the trace section that
 * loadArticle began. On success it hands the article to the view's content list and colors the
 * background from it. On error it clears the content list, tells the render listener about the
 * failure and resets the background to the no-article color, white.
 */
package com.google.apps.dots.android.molecule.api;

import android.os.Trace;

import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderer;
import com.google.apps.dots.proto.DotsPostRendering$Article;

public final class ArticleView$3 {
    final ArticleView articleView;

    public ArticleView$3(ArticleView articleView2) {
        this.articleView = articleView2;
    }

    public final void onArticleLoaded(DotsPostRendering$Article article) {
        Trace.endSection();
        ArticleView articleView2 = this.articleView;
        articleView2.articleContentDataList.setArticle$ar$ds(article);
        articleView2.background.setBackgroundColor(articleView2.backgroundColorFromArticle(article));
    }

    public final void onError() {
        Trace.endSection();
        ArticleView articleView2 = this.articleView;
        ArticleContentDataList articleContentDataList = articleView2.articleContentDataList;
        articleContentDataList.setArticle$ar$ds(null);
        ArticleRenderListener articleRenderListener = articleContentDataList.renderListener;
        if (articleRenderListener != null) {
            ((NativeArticleRenderer) articleRenderListener).onLoadError();
        }
        articleView2.background.setBackgroundColor(articleView2.backgroundColorFromArticle((DotsPostRendering$Article) null));
    }
}
