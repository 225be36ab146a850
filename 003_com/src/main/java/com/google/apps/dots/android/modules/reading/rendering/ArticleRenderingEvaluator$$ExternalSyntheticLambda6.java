package com.google.apps.dots.android.modules.reading.rendering;

import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.common.base.Function;

/**
 * The filtered article store's copy (native rendering info only) answers whether the post may render
 * natively, as the full article does.
 */
public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda6 implements Function {
    public final ArticleRenderingEvaluator evaluator;

    public ArticleRenderingEvaluator$$ExternalSyntheticLambda6(ArticleRenderingEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public final Object apply(Object input) {
        DotsPostRendering$Article article = (DotsPostRendering$Article) input;
        return evaluator.allowNativeArticleRendering(
                article.hasNativeRenderingInfo() ? article.getNativeRenderingInfo() : null);
    }
}
