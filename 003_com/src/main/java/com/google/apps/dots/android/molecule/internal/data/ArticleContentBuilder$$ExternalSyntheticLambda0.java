/*
 * Guava Function that maps a BodyContent to its id_; andThen and compose delegate to the default
 * combinators from Function$_CC.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.common.base.Function;

import j$.util.function.Function$_CC;

public final class ArticleContentBuilder$$ExternalSyntheticLambda0 implements Function {
    /** The lambda captures nothing, so one instance serves every caller. */
    public static final ArticleContentBuilder$$ExternalSyntheticLambda0 INSTANCE = new ArticleContentBuilder$$ExternalSyntheticLambda0();

    public final java.util.function.Function andThen(java.util.function.Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Any input that is not a BodyContent fails the cast with a ClassCastException.
        return ((DotsPostRendering$BodyContent) obj).id_;
    }

    public final java.util.function.Function compose(java.util.function.Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
