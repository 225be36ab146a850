/*
 * Continuation status filter whose asynchronous loads are bound to the lifetime scope of the
 * status fragment passed in.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationStatusFilter;

final class ArticlePagerFragment$9 extends ContinuationStatusFilter {
    final /* synthetic */ ContinuationStatusFragment val$statusFragment;

    public ArticlePagerFragment$9(Context context, ContinuationStatusFragment continuationStatusFragment) {
        super(context);
        this.val$statusFragment = continuationStatusFragment;
    }

    @Override
    protected final AsyncToken getLoadAsyncToken() {
        return this.val$statusFragment.lifetimeScope.token();
    }
}
