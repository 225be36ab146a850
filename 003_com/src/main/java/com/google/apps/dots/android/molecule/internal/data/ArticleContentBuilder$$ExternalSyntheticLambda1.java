/*
 * Predicate bound to one ArticleContentBuilder that accepts a body content only if its content
 * case is 5 and that builder's isFullscreenImage accepts its ImageContent.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.common.base.Predicate;

public final /* synthetic */ class ArticleContentBuilder$$ExternalSyntheticLambda1 implements Predicate {
    public final /* synthetic */ ArticleContentBuilder f$0;

    public /* synthetic */ ArticleContentBuilder$$ExternalSyntheticLambda1(ArticleContentBuilder articleContentBuilder) {
        this.f$0 = articleContentBuilder;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        ArticleContentBuilder articleContentBuilder = this.f$0;
        DotsPostRendering$BodyContent bodyContent = (DotsPostRendering$BodyContent) obj;
        // The case test runs first, so the cast to ImageContent only happens for case-5 content.
        if (bodyContent.bodyContentCase_ != 5 || !articleContentBuilder.isFullscreenImage((DotsPostRendering$ImageContent) bodyContent.bodyContent_)) {
            return false;
        }
        return true;
    }
}
