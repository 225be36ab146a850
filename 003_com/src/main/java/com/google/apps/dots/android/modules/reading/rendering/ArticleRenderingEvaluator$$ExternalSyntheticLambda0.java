/*
 * Function over a Data row that reports whether the row holds a rendering result of the
 * post-native type.
 */
package com.google.apps.dots.android.modules.reading.rendering;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.common.base.Function;

public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda0 implements Function {
    @Override
    public final Object apply(Object input) {
        Data data = (Data) input;
        Data$Key key = ArticleFragmentKeys.DK_RENDERING_TYPE;
        // A row without DK_RENDERING_TYPE yields false instead of failing on a null cast.
        return data.containsKey(key) && ((ArticleRenderingResult) data.get(key)).isPostNativeType();
    }
}
