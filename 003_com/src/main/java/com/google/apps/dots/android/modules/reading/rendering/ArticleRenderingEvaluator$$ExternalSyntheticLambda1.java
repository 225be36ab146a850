package com.google.apps.dots.android.modules.reading.rendering;

import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.common.base.Function;

/**
 * The article's copy (from the article store, or its filtered copy of native rendering info only)
 * answers whether the post may render natively: its native rendering info decides, and an article
 * without one may not.
 */
public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda1 implements Function {
    public final ArticleRenderingEvaluator evaluator;

    public ArticleRenderingEvaluator$$ExternalSyntheticLambda1(ArticleRenderingEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public final Object apply(Object input) {
        DotsPostRendering$Article article = (DotsPostRendering$Article) input;
        return evaluator.allowNativeArticleRendering(
                article.hasNativeRenderingInfo() ? article.getNativeRenderingInfo() : null);
    }
}
