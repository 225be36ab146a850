/*
 * Function that ignores its input and returns the captured reading list's snapshot.
 */
package com.google.apps.dots.android.modules.reading.rendering;

import com.google.android.libraries.bind.data.DataList;
import com.google.common.base.Function;

public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda4 implements Function {
    public final DataList readingList;

    public ArticleRenderingEvaluator$$ExternalSyntheticLambda4(DataList readingList) {
        this.readingList = readingList;
    }

    @Override
    public final Object apply(Object ignored) {
        // The snapshot is taken when apply runs, not when this object is created.
        return this.readingList.getSnapshot();
    }
}
