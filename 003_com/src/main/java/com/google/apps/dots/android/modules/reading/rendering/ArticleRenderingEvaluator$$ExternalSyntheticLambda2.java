/*
 * Callable that fetches an edition's reading list and resolves to the list's snapshot after the
 * list first refreshes.
 */
package com.google.apps.dots.android.modules.reading.rendering;

import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;

import java.util.concurrent.Callable;

public final class ArticleRenderingEvaluator$$ExternalSyntheticLambda2 implements Callable {
    public final Edition edition;

    public ArticleRenderingEvaluator$$ExternalSyntheticLambda2(Edition edition) {
        this.edition = edition;
    }

    @Override
    public final Object call() {
        // Context comes from the global NSInject lookup, so it resolves only once that injector is
        // ready.
        Context context = NSInject.get(Context.class);
        DataList readingList = this.edition.readingList$ar$ds$263dc8cd_0(context);
        // The transform runs on the main-thread executor. The refresh future's own value is
        // discarded in favor of the snapshot taken at that moment.
        return Async.transform(DataListUtil.whenDataListFirstRefreshed(readingList), new ArticleRenderingEvaluator$$ExternalSyntheticLambda4(readingList), AsyncUtil.mainThreadExecutor);
    }
}
