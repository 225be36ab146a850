/*
 * On success, makes the filtered reading list the fragment's post-reading list and pushes it into
 * the pager adapter when one exists; the result value is not used.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.NullingCallback;

final class ArticlePagerFragment$1 extends NullingCallback<Object> {
    final ArticlePagerFragment this$0;

    public ArticlePagerFragment$1(ArticlePagerFragment articlePagerFragment) {
        this.this$0 = articlePagerFragment;
    }

    public final void onSuccess(Object obj) {
        this.this$0.postReadingList = this.this$0.filteredOnbackReadingList;
        // The field is set even when the adapter is null.
        if (this.this$0.pagerAdapter != null) {
            this.this$0.pagerAdapter.setList(this.this$0.postReadingList);
        }
    }
}
