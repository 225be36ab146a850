/*
 * Runnable that gets the pager adapter list from the outer filter's fragment and triggers one
 * automatic refresh on it.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.DataList;

final class ArticlePagerFragment$2$1 implements Runnable {
    final /* synthetic */ ArticlePagerFragment$2 this$1;

    public ArticlePagerFragment$2$1(ArticlePagerFragment$2 filter) {
        this.this$1 = filter;
    }

    @Override
    public final void run() {
        DataList pagerAdapterList = this.this$1.fragment.getPagerAdapterList();
        // The list may not exist yet, so a null list is skipped.
        if (pagerAdapterList != null) {
            pagerAdapterList.autoRefreshOnce$ar$ds();
        }
    }
}
