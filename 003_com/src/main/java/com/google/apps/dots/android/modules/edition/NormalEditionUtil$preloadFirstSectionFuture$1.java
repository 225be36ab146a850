/*
 * Async task that preloads a normal edition's section list. It returns a future that completes
 * after the list first refreshes, mapped through a lambda that receives the list and the edition.
 */
package com.google.apps.dots.android.modules.edition;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.common.util.concurrent.ListenableFuture;

public final class NormalEditionUtil$preloadFirstSectionFuture$1 extends Task {
    final DataList $sectionList;
    final NormalEdition $this_preloadFirstSectionFuture;

    public NormalEditionUtil$preloadFirstSectionFuture$1(AsyncToken token, DataList list, NormalEdition edition) {
        super(token);
        this.$sectionList = list;
        this.$this_preloadFirstSectionFuture = edition;
    }

    @Override
    public final ListenableFuture call() {
        DataList list = this.$sectionList;
        // Preloading starts the load before the code waits for the list's first refresh.
        list.preload$ar$ds();
        return Async.transform(DataListUtil.whenDataListFirstRefreshed(list), new NormalEditionUtil$$ExternalSyntheticLambda0(list, this.$this_preloadFirstSectionFuture));
    }
}
