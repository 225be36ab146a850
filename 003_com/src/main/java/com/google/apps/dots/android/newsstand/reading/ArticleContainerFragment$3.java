package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationStatusFilter;

/**
 * The container's continuation filter: continuation loads use the status fragment's lifetime
 * scope, so they are tied to that page's fragment (as the pager's ArticlePagerFragment$9).
 */
final class ArticleContainerFragment$3 extends ContinuationStatusFilter {
    final ContinuationStatusFragment val$statusFragment;

    public ArticleContainerFragment$3(Context context, ContinuationStatusFragment continuationStatusFragment) {
        super(context);
        this.val$statusFragment = continuationStatusFragment;
    }

    @Override
    protected final AsyncToken getLoadAsyncToken() {
        return this.val$statusFragment.lifetimeScope.token();
    }
}
